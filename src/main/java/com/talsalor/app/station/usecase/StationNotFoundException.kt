/*
 * Declares an Exception subclass that carries no message or cause.
 */
package com.talsalor.app.station.usecase

class StationNotFoundException : Exception()
