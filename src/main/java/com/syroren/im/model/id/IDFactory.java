package com.syroren.im.model.id;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns an {@link Identifiable} into its string form ("user_1", "group_2", "app_3_type") and back,
 * through the extensions that the SDK's modules register; the first extension that answers wins.
 */
public final class IDFactory {

    public interface Extension {
        Identifiable makeId(String idString);

        String makeString(Identifiable id);

        IDType makeType(Identifiable id);
    }

    private static final List<Extension> extensions = new CopyOnWriteArrayList<>();

    private IDFactory() {
    }

    public static void registerExtension(Extension extension) {
        if (extension != null && !extensions.contains(extension)) {
            extensions.add(extension);
        }
    }

    public static Identifiable makeId(String idString) {
        if (idString == null) {
            return null;
        }
        for (Extension extension : extensions) {
            Identifiable id = extension.makeId(idString);
            if (id != null) {
                return id;
            }
        }
        return null;
    }

    public static String makeString(Identifiable id) {
        if (id == null) {
            return null;
        }
        for (Extension extension : extensions) {
            String string = extension.makeString(id);
            if (string != null) {
                return string;
            }
        }
        return null;
    }

    public static IDType makeType(Identifiable id) {
        if (id == null) {
            return null;
        }
        for (Extension extension : extensions) {
            IDType type = extension.makeType(id);
            if (type != null) {
                return type;
            }
        }
        return null;
    }
}
