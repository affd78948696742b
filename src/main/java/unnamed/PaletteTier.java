/*
 * Three tiers, whose ordinals run Primary 0, Secondary 1, Tertiary 2.
 */
package unnamed;

public enum PaletteTier {
    Primary,
    Secondary,
    Tertiary
}
