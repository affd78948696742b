/*
 * Picks, by kind, one of many small callbacks. Kinds 0 and 1 join items into comma-separated text,
 * and the rest are composable bodies. Each composable body passes bits 0 and 1 of the changed mask
 * to Q and calls T when it must not run. When it does run, it emits one text, one icon or one qb.b
 * bar, and some kinds emit nothing at all. The kind is fixed at construction, so one instance
 * always plays the same role.
 */
package unnamed;

public final class SettingsLabelContent implements m80 {
    public final byte kind;

    public SettingsLabelContent(byte kind) {
        this.kind = kind;
    }

    // Each kind is a separate lambda; most draw a single label or icon unless composition can be skipped.
    @Override
    public final Object h(Object p1, Object p2) {
        // Kinds 0 and 1 take text arguments. Every other kind takes a Composer and an Integer mask,
        // and a wrong argument type fails with ClassCastException at the cast.
        Unit unit = Unit.INSTANCE;
        // z is never reassigned, so each (x & 3) != 2 ? true : z is just that comparison.
        boolean z = false;
        switch (kind) {
            case 0:
                String acc = (String) p1;
                jr element = (jr) p2;
                // The getClass calls throw NullPointerException on a null acc or element before
                // anything is joined.
                acc.getClass();
                element.getClass();
                // An empty accumulator yields the element's text alone. For example "" with X
                // gives "X", then "X" with Y gives "X, Y".
                return acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString();
            case 1:
                StringBuilder builder = (StringBuilder) p1;
                us0 item = (us0) p2;
                // The threshold is length greater than 1, not 0, so a builder holding a single
                // character gets no separator. For example "[" then a gives "[a", and then b gives
                // "[a, b".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                builder.append(item);
                return builder;
            // Kinds 2, 3 and 4, like 8 to 11 and 17 to 20, only run the skip check and emit
            // nothing when Q says to run.
            case 2:
                Composer composer19 = (Composer) p1;
                int it2 = ((Integer) p2).intValue();
                if (!composer19.Q((it2 & 1), ((it2 & 3) != 2 ? true : z))) {
                    composer19.T();
                }
                return unit;
            case 3:
                Composer composer20 = (Composer) p1;
                int it3 = ((Integer) p2).intValue();
                if (!composer20.Q((it3 & 1), ((it3 & 3) != 2 ? true : z))) {
                    composer20.T();
                }
                return unit;
            case 4:
                Composer composer21 = (Composer) p1;
                int it4 = ((Integer) p2).intValue();
                if (!composer21.Q((it4 & 1), ((it4 & 3) != 2 ? true : z))) {
                    composer21.T();
                }
                return unit;
            case 5:
                Composer composer22 = (Composer) p1;
                int it5 = ((Integer) p2).intValue();
                if (composer22.Q((it5 & 1), ((it5 & 3) != 2 ? true : z))) {
                    // Kind 5 draws an sb0.a built from g21.q(), with flags 48 and 12 and every
                    // other argument left at its default.
                    sb0.a(g21.q(), null, null, 0L, composer22, 48, 12);
                } else {
                    composer22.T();
                }
                return unit;
            case 6:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.Q((changed & 1), ((changed & 3) != 2 ? true : z))) {
                    // Kind 6 is a single plain text with the app name, with every styling argument
                    // left at its default.
                    iz1.b("NetWarden", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 7:
                Composer composer23 = (Composer) p1;
                int it7 = ((Integer) p2).intValue();
                if (composer23.Q((it7 & 1), ((it7 & 3) != 2 ? true : z))) {
                    // Kind 7 draws qb.b with yf0.i as its only supplied argument, using 510 as the
                    // mask for the defaulted ones.
                    qb.b(yf0.i, null, null, null, 0.0f, null, null, null, composer23, 6, 510);
                } else {
                    composer23.T();
                }
                return unit;
            case 8:
                Composer composer24 = (Composer) p1;
                int it8 = ((Integer) p2).intValue();
                if (!composer24.Q((it8 & 1), ((it8 & 3) != 2 ? true : z))) {
                    composer24.T();
                }
                return unit;
            case 9:
                Composer composer25 = (Composer) p1;
                int it9 = ((Integer) p2).intValue();
                if (!composer25.Q((it9 & 1), ((it9 & 3) != 2 ? true : z))) {
                    composer25.T();
                }
                return unit;
            case 10:
                Composer composer26 = (Composer) p1;
                int it10 = ((Integer) p2).intValue();
                if (!composer26.Q((it10 & 1), ((it10 & 3) != 2 ? true : z))) {
                    composer26.T();
                }
                return unit;
            case 11:
                Composer composer27 = (Composer) p1;
                int it11 = ((Integer) p2).intValue();
                if (!composer27.Q((it11 & 1), ((it11 & 3) != 2 ? true : z))) {
                    composer27.T();
                }
                return unit;
            case 12:
                Composer composer2 = (Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                if (composer2.Q((changed2 & 1), ((changed2 & 3) != 2 ? true : z))) {
                    // Kinds 12 to 16 are the texts for the relay form's fields: a hint for the
                    // target address, then the labels for target port, name, relay port and target
                    // address.
                    iz1.b("127.0.0.1 for an app on this phone, or another device's address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.T();
                }
                return unit;
            case 13:
                Composer composer3 = (Composer) p1;
                int changed3 = ((Integer) p2).intValue();
                if (composer3.Q((changed3 & 1), ((changed3 & 3) != 2 ? true : z))) {
                    iz1.b("Target port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.T();
                }
                return unit;
            case 14:
                Composer composer4 = (Composer) p1;
                int changed4 = ((Integer) p2).intValue();
                if (composer4.Q((changed4 & 1), ((changed4 & 3) != 2 ? true : z))) {
                    iz1.b("Name (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.T();
                }
                return unit;
            case 15:
                Composer composer5 = (Composer) p1;
                int changed5 = ((Integer) p2).intValue();
                if (composer5.Q((changed5 & 1), ((changed5 & 3) != 2 ? true : z))) {
                    iz1.b("Relay port on this phone", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.T();
                }
                return unit;
            case 16:
                Composer composer6 = (Composer) p1;
                int changed6 = ((Integer) p2).intValue();
                if (composer6.Q((changed6 & 1), ((changed6 & 3) != 2 ? true : z))) {
                    iz1.b("Target address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.T();
                }
                return unit;
            case 17:
                Composer composer7 = (Composer) p1;
                int it12 = ((Integer) p2).intValue();
                if (!composer7.Q((it12 & 1), ((it12 & 3) != 2 ? true : z))) {
                    composer7.T();
                }
                return unit;
            case 18:
                Composer composer8 = (Composer) p1;
                int it13 = ((Integer) p2).intValue();
                if (!composer8.Q((it13 & 1), ((it13 & 3) != 2 ? true : z))) {
                    composer8.T();
                }
                return unit;
            case 19:
                Composer composer9 = (Composer) p1;
                int it14 = ((Integer) p2).intValue();
                if (!composer9.Q((it14 & 1), ((it14 & 3) != 2 ? true : z))) {
                    composer9.T();
                }
                return unit;
            case 20:
                Composer composer10 = (Composer) p1;
                int it15 = ((Integer) p2).intValue();
                if (!composer10.Q((it15 & 1), ((it15 & 3) != 2 ? true : z))) {
                    composer10.T();
                }
                return unit;
            case 21:
                Composer composer11 = (Composer) p1;
                int changed7 = ((Integer) p2).intValue();
                if (composer11.Q((changed7 & 1), ((changed7 & 3) != 2 ? true : z))) {
                    // Kind 21 is a plain section heading text.
                    iz1.b("Privacy and permissions", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.T();
                }
                return unit;
            case 22:
                Composer composer28 = (Composer) p1;
                int it16 = ((Integer) p2).intValue();
                if (composer28.Q((it16 & 1), ((it16 & 3) != 2 ? true : z))) {
                    // Kind 22 draws qb.b with us.m, in the same shape as kind 7.
                    qb.b(us.m, null, null, null, 0.0f, null, null, null, composer28, 6, 510);
                } else {
                    composer28.T();
                }
                return unit;
            case 23:
                Composer composer12 = (Composer) p1;
                int changed8 = ((Integer) p2).intValue();
                if (composer12.Q((changed8 & 1), ((changed8 & 3) != 2 ? true : z))) {
                    // Kinds 23 to 28 are the block list texts: the title and then the menu entries
                    // for export, enable all, disable all, resetting hit counters and deleting
                    // all.
                    iz1.b("Block list", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.T();
                }
                return unit;
            case 24:
                Composer composer13 = (Composer) p1;
                int changed9 = ((Integer) p2).intValue();
                if (composer13.Q((changed9 & 1), ((changed9 & 3) != 2 ? true : z))) {
                    // The ellipsis in this text and in "Delete all…" is a single character, not
                    // three dots.
                    iz1.b("Export to file…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.T();
                }
                return unit;
            case 25:
                Composer composer14 = (Composer) p1;
                int changed10 = ((Integer) p2).intValue();
                if (composer14.Q((changed10 & 1), ((changed10 & 3) != 2 ? true : z))) {
                    iz1.b("Enable all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.T();
                }
                return unit;
            case 26:
                Composer composer15 = (Composer) p1;
                int changed11 = ((Integer) p2).intValue();
                if (composer15.Q((changed11 & 1), ((changed11 & 3) != 2 ? true : z))) {
                    iz1.b("Disable all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.T();
                }
                return unit;
            case 27:
                Composer composer16 = (Composer) p1;
                int changed12 = ((Integer) p2).intValue();
                if (composer16.Q((changed12 & 1), ((changed12 & 3) != 2 ? true : z))) {
                    iz1.b("Reset hit counters", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.T();
                }
                return unit;
            case 28:
                Composer composer17 = (Composer) p1;
                int changed13 = ((Integer) p2).intValue();
                if (composer17.Q((changed13 & 1), ((changed13 & 3) != 2 ? true : z))) {
                    iz1.b("Delete all…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.T();
                }
                return unit;
            // Any kind not listed above, including 29 and up or a negative byte, shows "Add
            // entry".
            default:
                Composer composer18 = (Composer) p1;
                int changed14 = ((Integer) p2).intValue();
                if (composer18.Q((changed14 & 1), ((changed14 & 3) != 2 ? true : z))) {
                    // Like the other text kinds, this passes flags 6 and 0 with mask 262142, so
                    // only the string and the composer are supplied.
                    iz1.b("Add entry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.T();
                }
                return unit;
        }
    }
}
