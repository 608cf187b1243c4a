// Stand-in for Firebase Cloud Messaging (a server that sends to devices, not rebuilt here): it
// keeps the topics subscribed to; no message ever arrives.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  public final Set<String> topics = new LinkedHashSet<>();

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public void subscribeToTopic(String topic) {
    topics.add(topic);
  }
}
