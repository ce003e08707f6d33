/*
 * A full-screen jumpscare overlay that plays a burst of sounds once, then draws a shaking creeper
 * face or a pair of glowing enderman eyes that grow in over a few ticks. A per-tick counter drives
 * the timing: the draw code mixes that counter with the fractional delta into a smooth time value
 * for the growth, shake, flashing and final black fade. Once the counter reaches the duration, the
 * screen hands the display back to the screen that was open before it.
 */
package dev.teldevik;

import net.minecraft.class_1109;
import net.minecraft.class_1144;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_437;

public class JumpscareScreen extends class_437 {

    public enum Kind {
        CREEPER, ENDERMAN;
        public static Kind of(String name) {
            // Any name other than "enderman" (case ignored), including null, falls back to
            // CREEPER.
            return "enderman".equalsIgnoreCase(name) ? ENDERMAN : CREEPER;
        }
    }

    private static final String[] CREEPER_FACE = {
            "........",
            ".XX..XX.",
            ".XX..XX.",
            "...XX...",
            "..XXXX..",
            "..XXXX..",
            "..X..X..",
            "........"
    };

    private final class_437 previous;
    private final Kind kind;
    private final int duration;
    private int age = 0;
    private boolean soundPlayed = false;

    public JumpscareScreen(class_437 previous, Kind kind, int durationTicks) {
        super(class_2561.method_43473());
        this.previous = previous;
        this.kind = kind;
        // The 10-tick floor leaves room for the 4-tick grow-in and the 6-tick fade-out.
        this.duration = Math.max(10, durationTicks);
    }

    public static boolean isJumpscare(Preset preset) {
        // Matches the action exactly and case-sensitively; a null action gives false.
        return "jumpscare".equals(preset.action);
    }

    @Override
    protected void method_25426() {
        // The flag means the sounds play only on the first call, even if this method runs again
        // for the same screen.
        if (soundPlayed) return;
        soundPlayed = true;
        class_1144 sm = class_310.method_1551().method_1483();
        if (kind == Kind.CREEPER) {
            play(sm, class_3417.field_15057, 0.6f);
            play(sm, class_3417.field_14958, 1.0f);
            play(sm, class_3417.field_14958, 0.7f);
        } else {
            play(sm, class_3417.field_14713, 0.8f);
            play(sm, class_3417.field_14967, 1.0f);
            play(sm, class_3417.field_14713, 0.6f);
        }
    }

    private static void play(class_1144 sm, class_3414 event, float pitch) {
        sm.method_4873(class_1109.method_4757(event, pitch, 1.0f));
    }

    @Override
    public void method_25393() {
        super.method_25393();
        // Closing happens on the tick where age first reaches duration, so a 40-tick scare closes
        // on its 40th tick.
        if (++age >= duration) this.method_25419();
    }

    /**
     * Left empty so no default backdrop is drawn; both draw methods fill the whole screen
     * themselves.
     */
    @Override
    public void method_25420(class_332 ctx, int mx, int my, float delta) {
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        float t = age + delta;
        float growIn = Math.min(1f, t / 4f);
        // The sine and cosine use different rates, so the offset wanders in both axes, truncated
        // to at most 8 pixels either way.
        int shakeX = (int) (Math.sin(t * 7.0) * 8);
        int shakeY = (int) (Math.cos(t * 9.0) * 8);

        if (kind == Kind.CREEPER) {
            drawCreeper(ctx, t, growIn, shakeX, shakeY);
        } else {
            drawEnderman(ctx, t, growIn, shakeX, shakeY);
        }

        // With duration 40 this is 0 up to t=34, 0.5 at t=37 (alpha 127) and fully black at t=40.
        float fadeOut = clamp((t - (duration - 6)) / 6f);
        if (fadeOut > 0f) {
            int a = (int) (255 * fadeOut);
            ctx.method_25294(0, 0, field_22789, field_22790, a << 24);
        }
    }

    private void drawCreeper(class_332 ctx, float t, float growIn, int shakeX, int shakeY) {
        // Switches between bright and dark green every 5 ticks: t 0 to 4.9 is bright, t 5 to 9.9
        // is dark.
        boolean flash = ((int) (t / 5f)) % 2 == 0;
        int bg = flash ? 0xFF4CAF50 : 0xFF1B5E20;
        ctx.method_25294(0, 0, field_22789, field_22790, bg);

        // The face grows from 55% to 110% of the smaller screen side; on a 480x270 screen at
        // growIn 0 this gives base 148, px 18 and size 144.
        int base = (int) (Math.min(field_22789, field_22790) * (0.55f + 0.55f * growIn));
        int px = Math.max(1, base / 8);
        int size = px * 8;
        int startX = (field_22789 - size) / 2 + shakeX;
        int startY = (field_22790 - size) / 2 + shakeY;

        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 8; col++) {
                if (CREEPER_FACE[row].charAt(col) == 'X') {
                    int x = startX + col * px;
                    int y = startY + row * px;
                    ctx.method_25294(x, y, x + px, y + px, 0xFF000000);
                }
            }
        }
    }

    private void drawEnderman(class_332 ctx, float t, float growIn, int shakeX, int shakeY) {
        ctx.method_25294(0, 0, field_22789, field_22790, 0xFF000000);

        // Pseudo-random static bands, changing once per tick
        int seed = (int) t;
        for (int i = 0; i < 6; i++) {
            int h = i * 73856093 ^ (seed * 19349663);
            // floorMod keeps y inside the screen height even when h is negative; band height
            // ranges from 2 to 7 pixels.
            int y = Math.floorMod(h, Math.max(1, field_22790));
            int band = 2 + Math.floorMod(h >> 8, 6);
            ctx.method_25294(0, y, field_22789, y + band, 0x558000FF);
        }

        // The eyes widen from 10% to 30% of the screen width as growIn goes from 0 to 1.
        int eyeW = (int) (field_22789 * (0.10f + 0.20f * growIn));
        int eyeH = (int) (field_22790 * (0.03f + 0.08f * growIn));
        int gap = (int) (field_22789 * 0.06f);
        int cy = (int) (field_22790 * 0.45f) + shakeY;
        int cx = field_22789 / 2 + shakeX;
        drawEye(ctx, cx - gap - eyeW, cy - eyeH / 2, eyeW, eyeH);
        drawEye(ctx, cx + gap, cy - eyeH / 2, eyeW, eyeH);
    }

    private static void drawEye(class_332 ctx, int x, int y, int w, int h) {
        ctx.method_25294(x, y, x + w, y + h, 0xFFB000FF);
        // The light inner rectangle keeps a border of at least 1 pixel of the darker purple.
        int inset = Math.max(1, h / 4);
        ctx.method_25294(x + inset, y + inset, x + w - inset, y + h - inset, 0xFFF3C8FF);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25419() {
        // Restores the screen saved at construction instead of leaving no screen open.
        field_22787.method_1507(previous);
    }
}
