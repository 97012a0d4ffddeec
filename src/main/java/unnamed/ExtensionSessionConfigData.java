/*
 * Holds, in final fields, the settings for an extension capture session: output configurations, an
 * executor, two state callbacks, a session template id, session parameters, an extension mode and
 * an optional postview output. The constructor stores each argument as given. equals, hashCode and
 * toString give it value semantics. hashCode and toString also build in a fixed session type of 2,
 * which is not a field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExtensionSessionConfigData {
    public final ArrayList outputConfigurations;
    public final TaskExecutor executor;
    public final SessionStateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;
    public final Integer extensionMode;
    public final ExtensionCallback extensionStateCallback;
    public final PostviewOutput postviewOutputConfiguration;

    public ExtensionSessionConfigData(ArrayList outputConfigurations, TaskExecutor executor, SessionStateCallback stateCallback,
                                      int sessionTemplateId, Map sessionParameters,
                                      Integer extensionMode,
                                      ExtensionCallback extensionStateCallback,
                                      PostviewOutput postviewOutputConfiguration) {
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
        this.extensionMode = extensionMode;
        this.extensionStateCallback = extensionStateCallback;
        this.postviewOutputConfiguration = postviewOutputConfiguration;
    }
    
    @Override
    public final boolean equals(Object object) {
        // Collections, the template id and the mode are compared with equals(). executor,
        // stateCallback and extensionStateCallback must be the very same objects, so two holders
        // with equal but distinct callback instances are unequal. The postview outputs, which may
        // be null, are compared through ep1.b.
        if (this != object) {
            if (object instanceof ExtensionSessionConfigData) {
                ExtensionSessionConfigData extensionSessionConfigData = (ExtensionSessionConfigData) object;
                if (this.outputConfigurations.equals(extensionSessionConfigData.outputConfigurations)) {
                    if (this.executor != extensionSessionConfigData.executor)
                        return false;
                    if (this.stateCallback != extensionSessionConfigData.stateCallback)
                        return false;
                    if (this.sessionTemplateId == extensionSessionConfigData.sessionTemplateId &&
                            this.sessionParameters.equals(extensionSessionConfigData.sessionParameters) &&
                            this.extensionMode.equals(extensionSessionConfigData.extensionMode)) {
                        if (this.extensionStateCallback != extensionSessionConfigData.extensionStateCallback)
                            return false;
                        if (ep1.b(this.postviewOutputConfiguration,
                                extensionSessionConfigData.postviewOutputConfiguration))
                            return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Starts from the hash of the constant session type 2, then for each field adds its hash
        // and multiplies by 31. Every field except postviewOutputConfiguration is dereferenced
        // here, so those seven must be non-null for hashing to succeed. The executor and callbacks
        // are matched by identity in equals, so identical instances always hash alike.
        int result = Integer.hashCode(2) * 31;
        result = (this.outputConfigurations.hashCode() + result) * 31;
        result = (this.executor.hashCode() + result) * 31;
        result = (this.stateCallback.hashCode() + result) * 31;
        result = Bits2.c(this.sessionTemplateId, result, 31);
        result = (this.sessionParameters.hashCode() + result) * 31;
        result = (this.extensionMode.hashCode() + result) * 31;
        result = (this.extensionStateCallback.hashCode() + result) * 31;
        // The last field is added without a further multiply, and a null postview output
        // contributes 0.
        return result + ((this.postviewOutputConfiguration == null) ? 0 :
                this.postviewOutputConfiguration.hashCode());
    }
    
    @Override
    public final String toString() {
        // The reported sessionType=2 is a literal that matches the constant folded into hashCode.
        return "ExtensionSessionConfigData(sessionType=" + 2 + ", outputConfigurations=" +
                this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" +
                this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId +
                ", sessionParameters=" + this.sessionParameters + ", extensionMode=" +
                this.extensionMode + ", extensionStateCallback=" + this.extensionStateCallback +
                ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ")";
    }
}
