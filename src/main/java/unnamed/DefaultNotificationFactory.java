/*
 * Fills the builder's own notification with its title, text, context and intent, and returns that
 * same object instead of building a new one.
 */
package unnamed;

import android.app.Notification;

class DefaultNotificationFactory implements NotificationFactory {
	@Override
	public Notification buildNotification(NotificationBuilder builder) {

		Notification n = builder.notification;
		n.setLatestEventInfo(builder.context, builder.contentTitle, builder.contentText, builder.contentIntent);
        // A priority of zero or below leaves the flags unchanged.
        if (builder.priority > 0) {
            n.flags |= Notification.FLAG_HIGH_PRIORITY;
        }		
		return n;
	}

}
