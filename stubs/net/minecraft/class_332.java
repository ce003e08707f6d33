// Stand-in for the game's DrawContext: it draws into an image.
package net.minecraft;

import java.awt.Color;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        var graphics = image.createGraphics();
        graphics.setColor(new Color(color, true));
        // Reversed corners draw nothing here; the game's fill swaps them.
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }
}
