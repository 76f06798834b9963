// Stand-in for Firebase's component runtime: collects a registrar's components.
package events;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarVisitor {
    List collect(ComponentRegistrar registrar);
}
