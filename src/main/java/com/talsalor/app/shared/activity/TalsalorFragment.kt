/*
 * Base fragment that stores the application on attach and builds the activity component lazily;
 * reading component before onAttach fails because app is lateinit.
 */
package com.talsalor.app.shared.activity

import android.content.Context
import androidx.fragment.app.Fragment
import com.talsalor.app.shared.app.TalsalorApp

open class TalsalorFragment : Fragment() {

    lateinit var app: TalsalorApp

    val component: ActivityComponent by lazy {
        app.component.activityComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        app = context.applicationContext as TalsalorApp
    }
}
