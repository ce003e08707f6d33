/*
 * Drives the mod through the stub client: each test sends a command to the registered listener,
 * advances ticks by hand and checks the open screen, the sounds played (as id and pitch) or the
 * drawn pixels. The client is one shared instance, so each test first closes the screen and clears
 * the sound log.
 */
package dev.teldevik;

import static org.junit.Assert.*;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.junit.Before;
import org.junit.Test;

public class TeldevikClientTest {
    private static final class_310 client = class_310.method_1551();

    static {
        // Registered once per class, because each registration adds another listener to the static
        // event.
        new TeldevikClient().onInitializeClient();
    }

    @Before
    public void closeScreen() {
        client.method_1507(null);
        client.method_1483().played.clear();
    }

    private static boolean send(String command) {
        return ClientSendMessageEvents.ALLOW_COMMAND.allowSendCommandMessage(command);
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) client.method_1574();
    }

    private static String sounds() {
        return client.method_1483().played.stream().map(s -> s.sound().id() + " " + s.pitch()).toList().toString();
    }

    private static int pixel(int x, int y) {
        class_332 context = new class_332(854, 480);
        // Drawn at 854 by 480, the size method_1507 gives a newly opened screen.
        client.field_1755.method_25394(context, 0, 0, 0);
        return context.image.getRGB(x, y);
    }

    @Test
    public void jumpscareOpensOverThePreviousScreenAndGivesItBack() {
        class_437 previous = new class_437(class_2561.method_43473()) {
        };
        client.method_1507(previous);
        assertFalse(send("jumpscare EnderMan 12"));
        // Opening waits for the next tick, so the previous screen is still shown.
        assertSame(previous, client.field_1755);
        tick(1);
        client.field_1755.method_25423(client, 640, 360); // resized
        assertEquals("[field_14713 0.8, field_14967 1.0, field_14713 0.6]", sounds());
        // Eleven ticks in, with 12 asked for, the jumpscare is still open; the twelfth tick gives
        // back the previous screen.
        tick(10);
        assertNotSame(previous, client.field_1755);
        tick(1);
        assertSame(previous, client.field_1755);
    }

    @Test
    public void unknownKindIsCreeperAndShortestIsTenTicks() {
        send("jumpscare zombie 3");
        tick(9);
        assertEquals("[field_15057 0.6, field_14958 1.0, field_14958 0.7]", sounds());
        assertNotNull(client.field_1755);
        // The 3 ticks asked for are raised to ten: the screen is still open after nine ticks and
        // closed on the tenth.
        tick(1);
        assertNull(client.field_1755);
    }

    @Test
    public void otherCommandsGoToTheServer() {
        assertTrue(send("say hi"));
        tick(1);
        assertNull(client.field_1755);
    }

    @Test
    public void drawsCreeperEndermanAndFade() {
        send("jumpscare creeper 12");
        tick(1);
        assertEquals(0xFF4CAF50, pixel(0, 0));
        assertEquals(0xFF000000, pixel(427, 240)); // the face's middle
        tick(4);
        assertEquals(0xFF1B5E20, pixel(0, 0));
        tick(4); // 3 ticks into the 6-tick fade
        // Green channel of the corner, allowed to differ by one.
        assertEquals(0x2F, pixel(0, 0) >> 8 & 0xFF, 1);
        // On the first of the next ticks, the queued open replaces the creeper screen, which is
        // still showing.
        send("jumpscare enderman");
        tick(33); // 40 by default, so not fading yet; no static on row 216
        assertEquals(0xFF000000, pixel(427, 216));
        assertEquals(0xFFF3C8FF, pixel(248, 216));
        assertEquals(0xFFF3C8FF, pixel(606, 216));
    }
}
