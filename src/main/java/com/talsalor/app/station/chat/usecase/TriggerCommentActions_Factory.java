/*
 * Supplies TriggerCommentActions, which needs no dependencies: create returns one shared factory,
 * while get and newInstance build a new TriggerCommentActions each call.
 */
package com.talsalor.app.station.chat.usecase;

import dagger.internal.Factory;

public final class TriggerCommentActions_Factory implements Factory<TriggerCommentActions> {
    @Override
    public TriggerCommentActions get() {
        return newInstance();
    }

    public static TriggerCommentActions_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TriggerCommentActions newInstance() {
        return new TriggerCommentActions();
    }

    /**
     * INSTANCE is created when create first touches this holder, and class initialization makes
     * that happen once.
     */
    private static final class InstanceHolder {
        private static final TriggerCommentActions_Factory INSTANCE = new TriggerCommentActions_Factory();
    }
}
