// Stand-in launcher: does the game's and the loader's part.
package net.minecraft.client.main;

import java.io.File;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class Main {
    /**
     * Unlike the game's launcher, this sends each argument as a command and ticks at least once
     * until no screen is open, saving a PNG frame for each tick that shows a screen.
     */
    public static void main(String[] args) throws Exception {
        String modJson = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        Class<?> entrypoint = Class.forName(modJson.replaceAll("(?s).*\"client\": \\[\"(.+?)\".*", "$1"));
        ((ClientModInitializer) entrypoint.getConstructor().newInstance()).onInitializeClient();
        class_310 client = class_310.method_1551();
        new File("target/frames").mkdirs();
        int frame = 0;
        for (String command : args) {
            boolean allowed = ClientSendMessageEvents.ALLOW_COMMAND.allowSendCommandMessage(command);
            System.out.println("/" + command + (allowed ? ": to the server" : ": stayed on the client"));
            client.method_1483().played.clear();
            int ticks = 0;
            do {
                client.method_1574();
                ticks++;
                if (client.field_1755 == null) continue;
                class_332 context = new class_332(854, 480);
                client.field_1755.method_25394(context, 0, 0, 0);
                ImageIO.write(context.image, "png", new File("target/frames/" + frame++ + ".png"));
            } while (client.field_1755 != null);
            System.out.println("  ticks: " + ticks + ", sounds: " + client.method_1483().played);
        }
    }
}
