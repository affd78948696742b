// Stand-in for a library model class named by a class reference.
package unnamed;

public class DefaultsModel {
}
