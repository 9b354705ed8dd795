/*
 * Wraps one UserMetadata instance as a plain holder for a session.
 */
package session

import metadata.UserMetadata

class SessionUserMetadata(val userMetadata: UserMetadata)
