/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.talsalor.app.notifications.model;

public class NotificationHelper {
}
