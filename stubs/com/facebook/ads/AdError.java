/* Stand-in for the Audience Network SDK, which cannot run here (see README): only the members that the app calls. */
package com.facebook.ads;

public class AdError {
	private final String errorMessage;

	public AdError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
