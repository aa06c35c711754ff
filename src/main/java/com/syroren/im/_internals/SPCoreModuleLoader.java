/*
 * Maps identifiers to and from strings of the forms user_<n>, group_<n> and app_<n>_<type>,
 * registering this as an IDFactory extension when the module initializes. It also supplies the
 * core messaging services. makeId parses a string into a User, Group or AppSession, makeString
 * formats them back, and makeType returns the matching IDType. For any other input, all three
 * return null. getServices builds a fresh map of five new service implementations on each call.
 */
package com.syroren.im._internals;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.chatroom.ChatRoomService;
import com.syroren.im.chatroom._internals.ChatRoomServiceImpl;
import com.syroren.im.model.id.AppSession;
import com.syroren.im.model.id.Group;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.IDType;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;
import com.syroren.im.service.BlacklistService;
import com.syroren.im.service.ChannelStateService;
import com.syroren.im.service.ChatService;
import com.syroren.im.service.RoamingService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SPCoreModuleLoader implements ServiceProvider.ModuleLoader {

    public static void registerIdExtension() {
        IDFactory.registerExtension(new IDFactory.Extension() {

            @Override
            public Identifiable makeId(String idString) {
                // The regex needs the whole string to be the prefix followed by digits, and
                // substring(5) or substring(6) skips "user_" or "group_". For example, "user_42"
                // gives User 42, while digits too large for a long make parseLong throw.
                if (idString.matches("^user_\\d+$")) {
                    return new User(Long.parseLong(idString.substring(5)));
                } else if (idString.matches("^group_\\d+$")) {
                    return new Group(Long.parseLong(idString.substring(6)));
                } else {
                    // "app_" is matched anywhere in the string, not only as a prefix. The string
                    // is split on "_" into at most three parts, so "app_7_chat" gives id 7 and
                    // type "chat". A type containing "_" is kept whole, and a non-numeric id
                    // makes parseLong throw.
                    if (idString.contains("app_")) {
                        // 格式: app_<id>_<type>
                        String[] split = idString.split("_", 3);
                        // Fewer than three parts, e.g. "app_7" splitting into ["app", "7"], logs a
                        // format error and returns null.
                        if (split.length < 3) {
                            Log.e("SPCoreModuleLoader",
                                    Trace.method("IDFactory.Extension").msg("AppSession")
                                            .info("error", "[Format error]: format should be app_xxx"));
                            return null;
                        }
                        long id = Long.parseLong(split[1]);
                        String type = split[2];
                        return new AppSession(type, id, null);
                    }
                }
                // Also reached for strings matching none of the patterns, such as "user_abc".
                return null;
            }

            @Override
            public String makeString(Identifiable id) {
                String prefix = null;
                if (id instanceof User) {
                    prefix = "user";
                } else if (id instanceof Group) {
                    prefix = "group";
                } else if (id instanceof AppSession) {
                    prefix = "app";
                }

                if (prefix == null) {
                    return null;
                }

                String idString;
                if (id instanceof AppSession) {
                    // The type follows the id, mirroring the app branch of makeId, so AppSession 7
                    // with type "chat" becomes "app_7_chat" and parses back the same. Locale.US
                    // keeps the digits ASCII whatever the device locale.
                    idString = String.format(Locale.US, "%s_%d_%s", prefix, id.getId(), ((AppSession) id).getType());
                } else {
                    idString = String.format(Locale.US, "%s_%d", prefix, id.getId());
                }
                return idString;
            }

            @Override
            public IDType makeType(Identifiable id) {
                IDType idType = null;
                if (id instanceof User) {
                    idType = IDType.USER;
                } else if (id instanceof Group) {
                    idType = IDType.GROUP;
                } else if (id instanceof AppSession) {
                    idType = IDType.APP_SESSION;
                }
                return idType;
            }
        });
    }

    @Override
    public Map<Class, ServiceProvider.Service> getServices() {
        // A fresh map and fresh service objects are built on every call, so repeated calls do not
        // share instances.
        return new HashMap<Class, ServiceProvider.Service>() {
            {
                put(ChatService.class, new ChatServiceImpl());

                put(ChannelStateService.class, new ChannelStateServiceImpl());

                put(BlacklistService.class, new BlacklistServiceImpl());

                put(RoamingService.class, new RoamingServiceImpl());

                put(ChatRoomService.class, new ChatRoomServiceImpl());
            }
        };
    }

    @Override
    public void initModule() {
        registerIdExtension();
    }

    @Override
    public void deInitModule() {

    }
}
