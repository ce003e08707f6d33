/*
 * Registers a command listener that, for commands JumpscareScreen.isJumpscare accepts, opens a
 * jumpscare screen over the current one instead of sending the command on.
 */
package dev.teldevik;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_310;

public class TeldevikClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientSendMessageEvents.ALLOW_COMMAND.register(command -> {
            String[] words = command.split(" ");
            Preset preset = new Preset();
            preset.action = words[0];
            if (!JumpscareScreen.isJumpscare(preset)) return true;
            JumpscareScreen.Kind kind = JumpscareScreen.Kind.of(words.length > 1 ? words[1] : null);
            // The pattern allows at most nine digits, so parseInt cannot overflow; a missing or
            // other third word, such as "12x", gives 40.
            int ticks = words.length > 2 && words[2].matches("-?\\d{1,9}") ? Integer.parseInt(words[2]) : 40;
            class_310 client = class_310.method_1551();
            // The chat closes after this, so open on the next tick.
            client.method_18858(() -> client.method_1507(new JumpscareScreen(client.field_1755, kind, ticks)));
            // False keeps the command off the server.
            return false;
        });
    }
}
