package com.garvato.core.ent;

import com.garvato.core.ent.protos.ProtocolEntity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The protocol entity classes that their protocol files registered, so that a reply can be
 * matched to the class that reads it.
 */
public final class EntityRegistry {

    private static final Set<Class<? extends ProtocolEntity>> ENTITIES = new LinkedHashSet<>();

    private EntityRegistry() {
    }

    @SafeVarargs
    public static synchronized void register(Class<? extends ProtocolEntity>... entities) {
        for (Class<? extends ProtocolEntity> entity : entities) {
            if (entity != null) {
                ENTITIES.add(entity);
            }
        }
    }
}
