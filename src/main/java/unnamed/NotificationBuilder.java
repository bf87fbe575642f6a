/*
 * Starts a Notification stamped with the icon and the time of construction. The caller then fills
 * in the title, text, intent and priority through public fields before calling build, which leaves
 * assembly to a factory.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Collects what a notification shows; build() hands it to DefaultNotificationFactory.
 */
public class NotificationBuilder {
	final Context context;
	final Notification notification = new Notification();
	public CharSequence contentTitle;
	public CharSequence contentText;
	public PendingIntent contentIntent;
	public int priority;

	public NotificationBuilder(Context context, int icon) {
		this.context = context;
		notification.icon = icon;
		notification.when = System.currentTimeMillis();
	}

	public Notification build() {
		return new DefaultNotificationFactory().buildNotification(this);
	}
}
