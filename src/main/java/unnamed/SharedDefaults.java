/*
 * Holds shared defaults set once in the static initializer: the singleton, a ValueCodec built from
 * CodecFactory variant 26, and TransferMode.STANDARD.
 */
package unnamed;

public final class SharedDefaults {
  public static final SharedDefaults INSTANCE;
  public static final ValueCodec codec;
  public static final TransferMode defaultMode;

  static {
    SharedDefaults instance = new SharedDefaults();
    INSTANCE = instance;
    ClassRefs.of(DefaultsModel.class).name();
    codec = new ValueCodec(new CodecFactory((byte) 26));
    defaultMode = TransferMode.STANDARD;
  }
}
