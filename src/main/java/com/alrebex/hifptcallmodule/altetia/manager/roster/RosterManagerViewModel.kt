/*
 * Keeps the roster's contact list in a LiveData that observers can watch.
 */
package com.alrebex.hifptcallmodule.altetia.manager.roster

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.alrebex.hifptcallmodule.altetia.manager.roster.model.ContactEntryWrapper

public class RosterManagerViewModel(application: Application) : AndroidViewModel(application) {
  /**
   * Starts as an empty list, not null, so readers can use value without a null case.
   */
  public val contactEntries: MutableLiveData<ArrayList<ContactEntryWrapper>> =
      MutableLiveData<ArrayList<ContactEntryWrapper>>().apply { value = arrayListOf() }
}
