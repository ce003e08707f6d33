// Stand-in for the game's client, MinecraftClient.
package net.minecraft;

import java.util.ArrayDeque;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1144 soundManager = new class_1144();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 854, 480);
    }

    // Runs the task on the next tick.
    public void method_18858(Runnable task) {
        tasks.add(task);
    }

    // A game tick: the queued tasks, then the screen's tick.
    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (field_1755 != null) field_1755.method_25393();
    }
}
