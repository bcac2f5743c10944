// Stands in for the interface that the data-binding compiler generates for the app (no data-binding
// compiler runs in this build). No binding class of the app calls a getter on it, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
