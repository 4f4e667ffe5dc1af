/*
 * ScheduledShow is declared as a class with no fields or behaviour.
 */
package com.talsalor.app.station.model.business

class ScheduledShow
