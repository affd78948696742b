/*
 * Declaration order gives CAPTURE ordinal 0 and FIREWALL ordinal 1.
 */
package unnamed;

// A capture session records and passes everything; a firewall session applies the block list.
public enum CaptureMode {
    CAPTURE,
    FIREWALL
}
