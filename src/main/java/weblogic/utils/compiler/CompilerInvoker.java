package weblogic.utils.compiler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import weblogic.utils.Getopt2;

/**
 * Compiles generated Java sources with the options a tool was given. Making one registers the
 * compiler options (compiler, classpath, d, g, O, nowarn, verbose, keepgenerated, ...) with the
 * tool's options.
 */
public class CompilerInvoker {

    private final Getopt2 opts;

    public CompilerInvoker(Getopt2 opts) {
        this.opts = opts;
        opts.addOption("compiler", "javac", "Java compiler to run (a program name; the JDK's own when \"javac\")");
        opts.addOption("compilerclass", "class", "Java compiler class to run in this VM");
        opts.addOption("classpath", "path", "Class path for the compile");
        opts.addOption("d", "dir", "Directory for the compiled classes");
        opts.addOption("J", "option", "Flag for the compiler's VM");
        opts.addFlag("g", "Compile with debugging information");
        opts.addFlag("O", "Compile with optimization");
        opts.addFlag("nowarn", "Compile without warnings");
        opts.addFlag("verbose", "Compile verbosely");
        opts.addFlag("keepgenerated", "Keep the generated Java files");
        opts.addFlag("nowrite", "Generate nothing");
        opts.addFlag("commentary", "Print what is done");
    }

    /**
     * Compiles the files; an IOException tells what failed.
     */
    public void compile(String[] files) throws IOException {
        List args = new ArrayList();
        String cp = opts.getOption("classpath");
        if (cp != null) {
            args.add("-classpath");
            args.add(cp);
        }
        String d = opts.getOption("d");
        if (d != null) {
            new File(d).mkdirs();
            args.add("-d");
            args.add(d);
        }
        if (opts.getBooleanOption("g")) args.add("-g");
        if (opts.getBooleanOption("nowarn")) args.add("-nowarn");
        if (opts.getBooleanOption("verbose")) args.add("-verbose");
        for (int i = 0; i < files.length; i++) args.add(files[i]);
        String compiler = opts.getOption("compiler", "javac");
        int rc;
        if ("javac".equals(compiler) && ToolProvider.getSystemJavaCompiler() != null) {
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            rc = javac.run(null, null, null, (String[]) args.toArray(new String[args.size()]));
        } else {
            args.add(0, compiler);
            try {
                rc = new ProcessBuilder(args).inheritIO().start().waitFor();
            } catch (InterruptedException e) {
                throw new IOException("Interrupted while compiling");
            }
        }
        if (rc != 0) throw new IOException(compiler + " failed with exit code " + rc);
    }
}
