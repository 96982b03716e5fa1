// Stand-in for Mixin's weaving, not the real one: at build time it weaves the mixins that fabric.mod.json's mixin
// configs list into the stand-in classes that they target, with only what this mod's mixins use: @Shadow members,
// @Inject at TAIL with a CallbackInfo, and @ModifyVariable of an argument at HEAD.
package org.spongepowered.asm.mixin.transformer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

import static org.objectweb.asm.Opcodes.*;

public class MixinWeaver {
    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        for (JsonElement config : json(classes.resolve("fabric.mod.json")).getAsJsonArray("mixins")) {
            JsonObject mixins = json(classes.resolve(config.getAsString()));
            for (String side : List.of("mixins", "client")) {
                for (JsonElement mixin : mixins.has(side) ? mixins.getAsJsonArray(side) : List.<JsonElement>of()) {
                    weave(classes, mixins.get("package").getAsString().replace('.', '/') + "/" + mixin.getAsString());
                }
            }
        }
    }

    private static JsonObject json(Path file) throws IOException { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }

    private static ClassNode read(Path file, ClassVisitor visitor) throws IOException {
        new ClassReader(Files.readAllBytes(file)).accept(visitor, 0);
        return visitor instanceof ClassNode node ? node : null;
    }

    private static void weave(Path classes, String mixinName) throws IOException {
        Path mixinFile = classes.resolve(mixinName + ".class");
        Object targets = value(annotation(read(mixinFile, new ClassNode()).invisibleAnnotations, "Mixin"), "value");
        // Only the first class in @Mixin's value is woven into; Mixin applies a mixin to every
        // target it lists.
        String targetName = ((Type) ((List<?>) targets).get(0)).getInternalName();
        ClassNode mixin = new ClassNode();
        read(mixinFile, new ClassRemapper(mixin, new SimpleRemapper(mixinName, targetName)));
        Path targetFile = classes.resolve(targetName + ".class");
        ClassNode target = read(targetFile, new ClassNode());

        for (FieldNode field : mixin.fields) {
            if (annotation(field.invisibleAnnotations, "Shadow") == null) target.fields.add(field);
        }
        for (MethodNode handler : mixin.methods) {
            if (handler.name.equals("<init>") || annotation(handler.invisibleAnnotations, "Shadow") != null) continue;
            if (target.methods.stream().anyMatch(m -> m.name.equals(handler.name))) return; // woven already
            target.methods.add(handler);
            AnnotationNode inject = annotation(handler.invisibleAnnotations, "injection/Inject");
            AnnotationNode modify = annotation(handler.invisibleAnnotations, "injection/ModifyVariable");
            if (inject != null) injectAtTail(target, handler, method(target, value(inject, "method")));
            if (modify != null) modifyArgumentAtHead(target, handler, method(target, value(modify, "method")));
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        target.accept(writer);
        Files.write(targetFile, writer.toByteArray());
    }

    /** Before the last return: handler(arguments..., new CallbackInfo(name, false)). */
    private static void injectAtTail(ClassNode owner, MethodNode handler, MethodNode target) {
        String callbackInfo = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
        InsnList call = loadArguments(target, Type.getArgumentTypes(target.desc).length);
        call.add(new TypeInsnNode(NEW, callbackInfo));
        call.add(new InsnNode(DUP));
        call.add(new LdcInsnNode(target.name));
        // The CallbackInfo is never cancellable here; Mixin takes this from @Inject's cancellable
        // attribute.
        call.add(new InsnNode(ICONST_0));
        call.add(new MethodInsnNode(INVOKESPECIAL, callbackInfo, "<init>", "(Ljava/lang/String;Z)V"));
        call.add(new MethodInsnNode(INVOKESPECIAL, owner.name, handler.name, handler.desc));
        AbstractInsnNode last = target.instructions.getLast();
        while (last.getOpcode() != RETURN) last = last.getPrevious();
        target.instructions.insertBefore(last, call);
    }

    /** At the head: argument = handler(argument, leading arguments...), the argument found by the handler's type. */
    private static void modifyArgumentAtHead(ClassNode owner, MethodNode handler, MethodNode target) {
        Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
        int slot = 1;
        for (Type arg : Type.getArgumentTypes(target.desc)) {
            // Takes the first argument of the handler's type; Mixin, given no index or ordinal,
            // requires exactly one argument of that type.
            if (arg.equals(handlerArgs[0])) break;
            slot += arg.getSize();
        }
        InsnList call = loadArguments(target, handlerArgs.length - 1);
        call.insert(call.getFirst(), new VarInsnNode(handlerArgs[0].getOpcode(ILOAD), slot));
        call.add(new MethodInsnNode(INVOKESPECIAL, owner.name, handler.name, handler.desc));
        call.add(new VarInsnNode(handlerArgs[0].getOpcode(ISTORE), slot));
        target.instructions.insert(call);
    }

    private static InsnList loadArguments(MethodNode target, int count) {
        InsnList load = new InsnList();
        load.add(new VarInsnNode(ALOAD, 0));
        Type[] args = Type.getArgumentTypes(target.desc);
        for (int i = 0, slot = 1; i < count; slot += args[i++].getSize()) {
            load.add(new VarInsnNode(args[i].getOpcode(ILOAD), slot));
        }
        return load;
    }

    private static MethodNode method(ClassNode target, Object names) {
        // Matches only a bare name or a name plus descriptor, and the first match wins; Mixin's
        // selectors also accept owners and wildcards.
        String selector = ((List<?>) names).get(0).toString(), name = selector.split("\\(")[0];
        return target.methods.stream()
                .filter(m -> m.name.equals(name) && (selector.equals(name) || selector.equals(name + m.desc)))
                .findFirst().orElseThrow(() -> new IllegalStateException("no " + selector + " in " + target.name));
    }

    private static AnnotationNode annotation(List<AnnotationNode> annotations, String name) {
        return annotations == null ? null : annotations.stream()
                .filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/" + name + ";")).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String name) { return annotation.values.get(annotation.values.indexOf(name) + 1); }
}
