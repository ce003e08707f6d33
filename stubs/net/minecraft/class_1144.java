// Stand-in for the game's SoundManager: it keeps the sounds played.
package net.minecraft;

import java.util.ArrayList;

public class class_1144 {
    public final ArrayList<class_1109> played = new ArrayList<>();

    public void method_4873(class_1109 sound) {
        played.add(sound);
    }
}
