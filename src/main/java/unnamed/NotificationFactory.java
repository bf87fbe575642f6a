/*
 * Turns a filled-in NotificationBuilder into the Notification to post.
 */
package unnamed;

import android.app.Notification;

interface NotificationFactory {
	Notification buildNotification(NotificationBuilder builder);
}
