/*
 * Subclass of ConfigHolder whose two constructors pass straight through to the matching superclass
 * constructors.
 */
package app.liveness;

public class DefaultConfigHolder extends ConfigHolder {
	public DefaultConfigHolder() {
		super();
	}

	public DefaultConfigHolder(DetectParams params) {
		super(params);
	}
}
