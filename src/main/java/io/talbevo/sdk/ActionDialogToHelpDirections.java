/*
 * Navigation directions for the dialog-to-help action. The object holds one required Document in a
 * map under the key "document" and reports the action id from the generated R class. getArguments
 * packs that document into a Bundle, and equals and hashCode are based on the document.
 */
package io.talbevo.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.talbevo.sdk.core.domain.model.Document;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionDialogToHelpDirections implements NavDirections {

	public final HashMap arguments;

	/**
	 * Initialize new instance
	 * @param document Document passed to the help destination
	 */
	@SuppressWarnings({"unchecked", "CatchMayIgnoreException"})
	public ActionDialogToHelpDirections(Document document) {
		this.arguments = new HashMap();

		// Null is rejected here, so getDocument returns non-null for every instance built through
		// this constructor.
		if (document == null) {
			throw new IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.");
		} else {
			this.arguments.put("document", document);
		}
	}

	/**
	 * Get the document argument
	 * @return The document argument
	 */
	@SuppressWarnings({"unchecked", "CatchMayIgnoreException"})
	public Document getDocument() {
		return (Document)this.arguments.get("document");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && getClass() == o.getClass()) {
			ActionDialogToHelpDirections that = (ActionDialogToHelpDirections)o;
			// The constructor always puts the key, so both sides normally have it; a missing key
			// on only one side still makes the two unequal.
			if (this.arguments.containsKey("document") != that.arguments.containsKey("document")) {
				return false;
			} else if (this.getDocument() != null ? !this.getDocument().equals(that.getDocument()) : that.getDocument() != null) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public int getActionId() {
		return io.talbevo.sdk.R.id.action_dialog_to_help;
	}

	@SuppressWarnings({"unchecked", "CatchMayIgnoreException"})
	public Bundle getArguments() {
		Bundle __result = new Bundle();
		if (this.arguments.containsKey("document")) {
			Document document = (Document)this.arguments.get("document");
			// The branch is chosen from the Document class, not from the instance: a Parcelable
			// class, or a null value, goes into putParcelable, and otherwise the class must be
			// Serializable.
			if (Parcelable.class.isAssignableFrom(Document.class) || document == null) {
				__result.putParcelable("document", (Parcelable) Parcelable.class.cast(document));
			} else {
				// A Document class that is neither Parcelable nor Serializable fails here, when
				// arguments are built, not at construction.
				if (!Serializable.class.isAssignableFrom(Document.class)) {
					throw new UnsupportedOperationException(Document.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}

				__result.putSerializable("document", (Serializable) Serializable.class.cast(document));
			}
		}

		return __result;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// For a document hash h the result is 31*(31+h)+actionId, and a null document counts as 0.
		result = 31 * result + (this.getDocument() != null ? this.getDocument().hashCode() : 0);
		result = 31 * result + this.getActionId();
		return result;
	}

	@Override
	public String toString() {
		return "ActionDialogToHelp(actionId=" + getActionId() + "){document=" + this.getDocument() + "}";
	}

}
