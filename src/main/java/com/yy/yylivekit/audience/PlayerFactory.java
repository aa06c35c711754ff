/*
 * Contract for the object that holds the current audience player. Callers set a suggested video
 * line, reach the data-change listener through a Visitor, and call clear to terminate the player.
 * DefaultPlayerFactory keeps the lifecycle handler, a listener built around itself, the current
 * player and the suggested line, which stays -1 until it is set.
 */
package com.yy.yylivekit.audience;

import com.yy.yylivekit.model.GroupInfo;

import java.util.Set;

public interface PlayerFactory {
    final class DefaultPlayerFactory implements PlayerFactory {
        PlayerLifecircleHandler lifecircleHandler;

        /**
         * Created during field initialization, before the constructor body stores
         * lifecircleHandler, so that field is still null at the moment the listener is built.
         */
        IDataChangeListener dataChangeListener = new DefaultPlayerDataChangeListener(this);
        YLKAbsPlayer player;
        int suggestVideoLine = -1;

        public DefaultPlayerFactory(PlayerLifecircleHandler listener) {
            lifecircleHandler = listener;
        }

        /**
         * Returns true as soon as any group has type 3; an empty set gives false and a null set
         * throws.
         */
        final boolean containsType3Group(Set<GroupInfo> group) {
            for (GroupInfo groupInfo : group) {
                if (groupInfo.type == 3) {
                    return true;
                }
            }
            return false;
        }


        @Override
        public void clear() {
            // With no player this does nothing; the player reference is kept after terminate is
            // called.
            if (player != null) {
                player.terminate();
            }
        }

        @Override
        public void setSuggestVideoLine(int line) {
            suggestVideoLine = line;
        }

        @Override
        public void setVisitor(final Visitor visitor) {
            // The visitor is called synchronously with this factory's own listener; a null visitor
            // throws.
            visitor.onVisit(dataChangeListener);
        }
    }

    void setSuggestVideoLine(int line);

    void setVisitor(Visitor visitor);

    void clear();

    interface Visitor {
        void onVisit(IDataChangeListener dataChangeListener);
    }

    interface PlayerLifecircleHandler {
        void onGenerate(YLKAbsPlayer player);

        void onTerminate(YLKAbsPlayer player);
    }
}
