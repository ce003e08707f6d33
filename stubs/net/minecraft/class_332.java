// Stand-in for the game's DrawContext: it draws into an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    // Fills the rectangle in an ARGB colour, blending by its alpha over what is there.
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(color, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
        g.dispose();
    }
}
