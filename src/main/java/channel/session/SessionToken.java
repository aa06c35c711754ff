/*
 * Wraps a single long session token value with a getter.
 */
package channel.session;

public class SessionToken {
	public long token;

	public SessionToken(long token) {
		this.token = token;
	}

	public long getToken() {
		return this.token;
	}
}
