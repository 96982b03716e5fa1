// Stand-in for Mixin's weaving, not the real one: at build time it weaves the mixins that fabric.mod.json's mixin
// configs list into the stand-in classes that they target, supporting only what this mod's mixins use:
// @Shadow members, @Inject at TAIL with a CallbackInfo, @ModifyVariable of an argument at HEAD.
package org.spongepowered.asm.mixin.transformer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public class MixinWeaver {
    private static final String MIXIN = "Lorg/spongepowered/asm/mixin/";
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        for (JsonElement config : json(classes.resolve("fabric.mod.json")).getAsJsonArray("mixins")) {
            JsonObject mixins = json(classes.resolve(config.getAsString()));
            String pkg = mixins.get("package").getAsString().replace('.', '/');
            for (String side : List.of("mixins", "client")) {
                if (!mixins.has(side)) continue;
                for (JsonElement mixin : mixins.getAsJsonArray(side)) {
                    weave(classes, pkg + "/" + mixin.getAsString());
                }
            }
        }
    }

    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static ClassNode read(Path file) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(file)).accept(node, 0);
        return node;
    }

    private static void weave(Path classes, String mixinName) throws IOException {
        ClassNode plain = read(classes.resolve(mixinName + ".class"));
        String targetName = ((Type) ((List<?>) value(annotation(plain.invisibleAnnotations, "Mixin"), "value")).get(0))
                .getInternalName();
        ClassNode mixin = new ClassNode();
        new ClassReader(Files.readAllBytes(classes.resolve(mixinName + ".class")))
                .accept(new ClassRemapper(mixin, new SimpleRemapper(mixinName, targetName)), 0);
        Path targetFile = classes.resolve(targetName + ".class");
        ClassNode target = read(targetFile);

        for (FieldNode field : mixin.fields) {
            if (annotation(field.invisibleAnnotations, "Shadow") == null) target.fields.add(field);
        }
        for (MethodNode handler : mixin.methods) {
            if (handler.name.equals("<init>") || annotation(handler.invisibleAnnotations, "Shadow") != null) continue;
            if (target.methods.stream().anyMatch(m -> m.name.equals(handler.name))) return;
            target.methods.add(handler);
            AnnotationNode inject = annotation(handler.invisibleAnnotations, "injection/Inject");
            AnnotationNode modify = annotation(handler.invisibleAnnotations, "injection/ModifyVariable");
            if (inject != null) {
                injectAtTail(target, handler, method(target, ((List<?>) value(inject, "method")).get(0)));
            } else if (modify != null) {
                modifyArgumentAtHead(target, handler, method(target, ((List<?>) value(modify, "method")).get(0)));
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        target.accept(writer);
        Files.write(targetFile, writer.toByteArray());
    }

    /** Calls the handler with the target's arguments and a CallbackInfo before the target's last return. */
    private static void injectAtTail(ClassNode owner, MethodNode handler, MethodNode target) {
        InsnList call = loadArguments(target, Type.getArgumentTypes(target.desc).length);
        call.add(new TypeInsnNode(Opcodes.NEW, CALLBACK_INFO));
        call.add(new InsnNode(Opcodes.DUP));
        call.add(new LdcInsnNode(target.name));
        call.add(new InsnNode(Opcodes.ICONST_0));
        call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V"));
        call.add(invoke(owner, handler));
        AbstractInsnNode last = target.instructions.getLast();
        while (last.getOpcode() != Opcodes.RETURN) last = last.getPrevious();
        target.instructions.insertBefore(last, call);
    }

    /** Replaces the argument of the handler's first parameter type with what the handler returns, at the head. */
    private static void modifyArgumentAtHead(ClassNode owner, MethodNode handler, MethodNode target) {
        Type[] handlerArgs = Type.getArgumentTypes(handler.desc);
        Type[] targetArgs = Type.getArgumentTypes(target.desc);
        int slot = 1;
        for (Type arg : targetArgs) {
            if (arg.equals(handlerArgs[0])) break;
            slot += arg.getSize();
        }
        InsnList call = new InsnList();
        call.add(new VarInsnNode(Opcodes.ALOAD, 0));
        call.add(new VarInsnNode(handlerArgs[0].getOpcode(Opcodes.ILOAD), slot));
        InsnList leading = loadArguments(target, handlerArgs.length - 1);
        leading.remove(leading.getFirst());
        call.add(leading);
        call.add(invoke(owner, handler));
        call.add(new VarInsnNode(handlerArgs[0].getOpcode(Opcodes.ISTORE), slot));
        target.instructions.insert(call);
    }

    private static InsnList loadArguments(MethodNode target, int count) {
        InsnList load = new InsnList();
        load.add(new VarInsnNode(Opcodes.ALOAD, 0));
        int slot = 1;
        Type[] args = Type.getArgumentTypes(target.desc);
        for (int i = 0; i < count; i++) {
            load.add(new VarInsnNode(args[i].getOpcode(Opcodes.ILOAD), slot));
            slot += args[i].getSize();
        }
        return load;
    }

    private static MethodInsnNode invoke(ClassNode owner, MethodNode handler) {
        int opcode = (handler.access & Opcodes.ACC_PRIVATE) != 0 ? Opcodes.INVOKESPECIAL : Opcodes.INVOKEVIRTUAL;
        return new MethodInsnNode(opcode, owner.name, handler.name, handler.desc);
    }

    /** The target method named by an injector: a name, or a name and descriptor. */
    private static MethodNode method(ClassNode target, Object selector) {
        String name = selector.toString().split("\\(")[0];
        String desc = selector.toString().substring(name.length());
        return target.methods.stream()
                .filter(m -> m.name.equals(name) && (desc.isEmpty() || m.desc.equals(desc)))
                .findFirst().orElseThrow(() -> new IllegalStateException("no " + selector + " in " + target.name));
    }

    private static AnnotationNode annotation(List<AnnotationNode> annotations, String name) {
        if (annotations == null) return null;
        return annotations.stream().filter(a -> a.desc.equals(MIXIN + name + ";")).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String name) {
        return annotation.values.get(annotation.values.indexOf(name) + 1);
    }
}
