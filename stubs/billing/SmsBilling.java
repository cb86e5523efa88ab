package billing;

/**
 * Stand-in for the operator's premium-SMS billing, which cannot be had here. It takes the
 * activation request, prints what it would send, and answers unpaid.
 */
public final class SmsBilling {
	// never set by the program
	private static boolean paid = false;
	
	/**
	 * @return true if the operator billed the request
	 */
	public static boolean send (String request) {
		System.out.println("SMS billing stand-in: would send \"" + request + "\"; answer: " + (paid ? "paid" : "unpaid"));
		return paid;
	}
}
