/*
 * Screen an analytics event came from. Analytics.log sends value as the Screen parameter, and each
 * value matches its constant's name.
 */
package com.talsalor.app.analytics

enum class Screen(val value: String) {
  Search("Search"),
  ActiveStation("ActiveStation"),
  Home("Home"),
  ServiceSelector("ServiceSelector"),
  Leaderboard("Leaderboard"),
  LaunchScreen("LaunchScreen"),
  SignIn("SignIn"),
  EmailSignUp("EmailSignUp"),
  PhoneSignUp("PhoneSignUp"),
  Notifications("Notifications"),
  OnDemand("OnDemand"),
  Profile("Profile"),
  Intro("Intro"),
  OnBoarding("OnBoarding"),
  ChooseHandle("ChooseHandle"),
  AccountPopup("AccountPopup"),
  Settings("Settings")
}
