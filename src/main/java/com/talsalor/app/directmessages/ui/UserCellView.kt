/*
 * Shows one user as a clickable cell. Init inflates the layout, setItem puts the user's handle and
 * avatar into it, and setOnClickCallback passes taps on the whole cell to a callback that takes no
 * arguments.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.view.TalsalorView

class UserCellView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
): TalsalorView(context, attrs, defStyleAttr) {
	
	init {
		inflate(context, R.layout.cell_chatroom, this)
	}
	
	fun setItem(user: User) {
		findViewById<TextView>(R.id.handle)!!.text = user.handle
		findViewById<AvatarImageView>(R.id.avatar)!!.setUser(user)
	}
	
	fun setOnClickCallback(callback: () -> Unit) {
		// Each call replaces the cell's earlier listener, so only the most recent callback runs.
		setOnClickListener {
			callback()
		}
	}
}
