/*
 * Wraps a single integer value as a release party milestone.
 */
package com.talsalor.app.release_party.model.business

data class Milestone(val value: Int)
