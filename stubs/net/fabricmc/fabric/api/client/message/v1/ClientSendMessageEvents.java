// Stand-in for Fabric API's client message events.
package net.fabricmc.fabric.api.client.message.v1;

import java.util.ArrayList;

public final class ClientSendMessageEvents {
    public static final Event ALLOW_COMMAND = new Event();

    public interface AllowCommand {
        boolean allowSendCommandMessage(String command);
    }

    /**
     * Fabric's Event calls listeners through invoker(); this stub calls them directly.
     */
    public static final class Event extends ArrayList<AllowCommand> implements AllowCommand {
        public void register(AllowCommand listener) {
            add(listener);
        }

        public boolean allowSendCommandMessage(String command) {
            return stream().allMatch(listener -> listener.allowSendCommandMessage(command));
        }
    }
}
