/*
 * Holds a ListenerHandle for dispatching, and supports flush and registration.
 */
package location.internal;

import api.internal.ListenerHandle;

public interface LocationListenerHolder {

  ListenerHandle getHolder();

  void flush();

  void register(ListenerHandle listener);
}
