/*
 * Lists the actions an action sheet may offer, each ranked by sortingOrder for display order.
 */
package com.talsalor.app.threads.model.business

enum class ThreadsAllowedAction(val sortingOrder: Int) {
  COPY(0),
  REPORT(5),
  EDIT(10),
  DELETE_AS_OWN(20),
  BLOCK(30),
  DELETE_AS_ADMIN(40),
  PIN(50),
  DEFAULT(66)
}
