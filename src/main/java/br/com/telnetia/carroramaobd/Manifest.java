package br.com.telnetia.carroramaobd;

/**
 * Android permission names used in the merged Manifest.
 */
public final class Manifest {

	/**
	 * Permissions
	 */
	public static final class permission {
		/**
		 * Permission for receiving C2D (GCM) messages for this package.
		 */
		public static final String C2D_MESSAGE = "br.com.telnetia.carroramaobd.permission.C2D_MESSAGE";
	}

}
