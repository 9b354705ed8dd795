package app.friends.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flags.ContactCallAdapter
import com.alrebex.hifptcallmodule.altetia.manager.roster.RosterManagerViewModel

/**
 * Page of the module's home screen listing the roster's contacts (shared through the activity's
 * RosterManagerViewModel) with ContactCallAdapter.
 */
class ContactSearchFragment : Fragment() {
    private var adapter: ContactCallAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        adapter = ContactCallAdapter(inflater.context, null)
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(requireActivity())[RosterManagerViewModel::class.java].contactEntries
            .observe(viewLifecycleOwner) { adapter?.setContacts(it) }
    }
}
