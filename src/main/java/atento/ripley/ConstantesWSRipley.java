/*
 * Holds the paths of the application and connection properties files.
 */
package atento.ripley;

public class ConstantesWSRipley {

	public static final String FILE_PROPERTIES_APP="/filter-prod.properties";
	static final String FILE_PROPERTIES_CNN="/cnn-jdbc.properties";
	
}
