/*
 * A PagerAdapter whose pages are the views already placed inside the ViewPager, so pages are never
 * created or destroyed.
 */
package com.talsalor.app.shared.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject

open class StaticPagerAdapter @Inject constructor(
        private val viewPager: ViewPager
) : PagerAdapter() {

    /**
     * The page count follows the ViewPager's current child count.
     */
    override fun getCount(): Int = viewPager.childCount

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        return viewPager.getChildAt(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages are static children of the ViewPager; nothing to remove.
    }

    /**
     * Identity comparison works because instantiateItem returns the page view itself as the key
     * object.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
