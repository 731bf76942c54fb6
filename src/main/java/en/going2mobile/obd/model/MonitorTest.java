package en.going2mobile.obd.model;

/**
 * One readiness monitor of PID 41: whether it is enabled and whether it has completed.
 */
public class MonitorTest {

	private String name;
	private boolean enabled;
	private boolean completed;

	public void setName(String name) {
		this.name = name;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}
}
