/* Stand-in for the Audience Network SDK, which cannot run here (see README): only the members that the app calls. */
package com.facebook.ads;

public interface Ad {
}
