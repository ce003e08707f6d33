/*
 * Carries a command's first word into JumpscareScreen.isJumpscare, which TeldevikClient calls.
 */
package dev.teldevik;

public class Preset {
    public String action;
}
