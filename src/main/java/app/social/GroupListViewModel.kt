package app.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model3.UserInfo

/**
 * Hands the members picked on the receivers screen back to the group screen that opened it (one
 * instance per activity). The sender sets them; the group profile reads selectedMembers and the
 * group edit screen groupsLiveData, which are the same holder.
 */
class GroupListViewModel : ViewModel() {
    val groupsLiveData = MutableLiveData<ArrayList<UserInfo>?>()

    val selectedMembers get() = groupsLiveData

    fun setSelectedMembers(members: List<Any>) {
        groupsLiveData.value = ArrayList(members.filterIsInstance<UserInfo>())
    }
}

/** The name the group profile takes the hand-off under: the same activity-scoped instance. */
typealias SelectedMembersViewModel = GroupListViewModel
