package social

import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import social.SocialEnv.waitFor
import stubs.backend.MenuRoutes

/** The wallet home (HomeActivity → HomeFragment2) loads the user's own service row (menu/home/, type 0) and keeps it. */
@RunWith(testing.BackendTestRunner::class)
class HomeServicesTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun theUsersServiceRowIsLoaded() {
        val me = SocialEnv.user("An")
        MenuRoutes.MENUS[1] = listOf(mapOf("id" to "power", "name" to "Power"), mapOf("id" to "topup", "name" to "Top up"), mapOf("id" to "water", "name" to "Water"))
        MenuRoutes.HOME_ROWS[me.phone] = mutableListOf("topup", "power")
        val prefs = SocialEnv.signIn(me)

        Robolectric.buildActivity(HomeActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val row = waitFor<List<*>> { prefs.getHomeServices()?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Top up", "Power"), row.map { (it as app.model3.MenuItem2).name })
    }
}
