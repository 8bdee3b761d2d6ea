/*
 * Holds process-wide settings as public static mutable strings, each starting empty until some
 * code assigns it.
 */
package atento.ripley;

public class VariablesGlobales 
{
	/**
	 * These fields are neither final nor volatile, so a value one thread writes is visible to
	 * another only through some other happens-before edge.
	 */
	public static String TOKEN_URL 					= "";
	public static String client_id					= "";
	public static String client_secret				= "";
	public static String grant_type					= "";
	public static String username					= "";
	public static String password					= "";
	
	public static String DATOS_URL					= "";
	
	public static String PIN_URL 					= "";
	public static String PROGRAM_ID 				= "";
	
	public static String VALIDAR_URL 				= "";
	public static String PIN4_URL 					= "";
	
	
	/**
	 * An empty string here is indistinguishable from a value never loaded.
	 */
	public static String CERT						= "";
	public static String CIFRADO 					= "";
	public static String CIFRADO_FRASE 				= "";
	
	public static String SERVER_LOG					= "";

	public static String SERVER_PRINCIPAL_GD			= "";
	public static String SERVER_INSTANCE_GD 			= "";
	public static String BD_PRINCIPAL_GD				= "";
	
	public static String DRIVER_SQLSERVER_GD			= "";
	public static String USERNAME_CNN_GD				= "";
	public static String PASSWORD_CNN_GD				= "";	

}
