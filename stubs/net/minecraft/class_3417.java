// Stand-in for the game's SoundEvents: the four that the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15057 = new class_3414("field_15057");
    public static final class_3414 field_14958 = new class_3414("field_14958");
    public static final class_3414 field_14713 = new class_3414("field_14713");
    public static final class_3414 field_14967 = new class_3414("field_14967");
}
