package unnamed;

import android.app.Notification;

interface NotificationBuilderImpl {
	Notification buildNotification(NotificationBuilder builder);
}
