#!/usr/bin/python3
"""Builds the plain bundle the app installs from its assets, and the test images.

Run with Debian's python3 (python3-onnx, python3-numpy):  /usr/bin/python3 tools/make_bundle.py

It draws a few made-up cards (distinct artwork) and a card back, builds two tiny ONNX models
(a detector that finds one bright-bordered card on a darker background, and an embedder that
turns a 488x680 card crop into a 64-value unit vector), runs the embedder on every card through
the small ONNX evaluator below, and writes the catalogue in the formats the app reads:

  src/main/assets/models/   detector-320.onnx, detector.onnx (416), detector-640.onnx,
                            embedder-fp32.onnx
  src/main/assets/bundle/   meta.json, catalogue.json, calibration.json, hashes.u32.bin,
                            phash256.u32.bin, colour.u8.bin, tiles.u32.bin, embeddings.i8.bin,
                            embed_scales.f32.bin, descriptor_spans.u32.bin, set_symbols.json,
                            manifest.json (bytes and SHA-256 of each file)
  src/test/resources/server/downloads.example/assets/descriptors.bin
                            the descriptor index the app downloads (served by the local stand-in
                            server); it and its spans are made by tools/MakeDescriptors.java
                            (java with the openpnp OpenCV jar Maven fetched, OPENCV_JAR below)
  src/test/resources/cards/   each card face at 488x680, and the card back
  src/test/resources/camera/  camera frames (480x640) showing one card, or the back, on a table

Formats (little-endian throughout):
  *.u32.bin      64-bit words: hashes 4 a group, phash256 4 (256 bits), tiles 9 (a 3x3 grid)
  colour.u8.bin  32 bytes a group (12 used: mean R, G, B of the art box's quadrants)
  The signatures are those of the app's HashSignatures (see signatures() below).
  embeddings.i8.bin  embed_dim signed bytes a group; embed_scales.f32.bin one float a group;
                 the embedding is int8 * scale
  descriptors.bin / descriptor_spans.u32.bin  ORB features of each card's art box, see
                 tools/MakeDescriptors.java; meta.json records both sizes.
  set_symbols.json  a printing's key ("set code \t frame \t full-art 1|0 \t rarity") to its set
                 symbol's reference vectors, see symbol_vector() below.
  catalogue.json printings, groups, offsets (groups + 1: a group's printings lie between two
                 offsets), a "printing" column per field and a "dict" of shared strings.
The output is deterministic: running the script again gives the same bytes.
"""
import hashlib
import json
import os
import struct
import subprocess
import zlib

import numpy as np
import onnx
from onnx import TensorProto, helper, numpy_helper

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MODELS = os.path.join(ASSETS, 'models')
BUNDLE = os.path.join(ASSETS, 'bundle')
TEST_RES = os.path.join(ROOT, 'src', 'test', 'resources')
SERVED = os.path.join(TEST_RES, 'server', 'downloads.example', 'assets')
OPENCV_JAR = os.path.expanduser('~/.m2/repository/org/openpnp/opencv/4.9.0-0/opencv-4.9.0-0.jar')

CARD_W, CARD_H = 488, 680          # the embedder's input, as the app crops a card
FRAME_W, FRAME_H = 480, 640        # test camera frames
EMBED_DIM = 64
POOL = (85, 61)                    # 680 / 85 = 8 rows, 488 / 61 = 8 columns
DETECTOR_SIZES = {'detector-320.onnx': 320, 'detector.onnx': 416, 'detector-640.onnx': 640}
BRIGHT = 0.55                      # detector: a pixel is card when its brightest channel is over this
LINE_FRACTION = 0.15               # a row or column is card when this share of it is card
IMAGENET_MEAN = np.array([0.485, 0.456, 0.406], np.float32)
IMAGENET_STD = np.array([0.229, 0.224, 0.225], np.float32)
BUILT_AT = '2026-12-01T00:00:00Z'


# ---------------------------------------------------------------------------------------------
# Drawing

def canvas(w, h, colour):
    img = np.zeros((h, w, 3), np.float32)
    img[:, :] = colour
    return img


def rect(img, x0, y0, x1, y1, colour):
    img[y0:y1, x0:x1] = colour


def circle(img, cx, cy, r, colour):
    h, w = img.shape[:2]
    yy, xx = np.mgrid[0:h, 0:w]
    img[(xx - cx) ** 2 + (yy - cy) ** 2 <= r * r] = colour


def triangle(img, pts, colour):
    h, w = img.shape[:2]
    yy, xx = np.mgrid[0:h, 0:w]
    (ax, ay), (bx, by), (cx, cy) = pts

    def side(px, py, qx, qy):
        return (xx - px) * (qy - py) - (yy - py) * (qx - px)
    s1, s2, s3 = side(ax, ay, bx, by), side(bx, by, cx, cy), side(cx, cy, ax, ay)
    inside = ((s1 >= 0) & (s2 >= 0) & (s3 >= 0)) | ((s1 <= 0) & (s2 <= 0) & (s3 <= 0))
    img[inside] = colour


def vertical_gradient(img, x0, y0, x1, y1, top, bottom):
    t = np.linspace(0.0, 1.0, y1 - y0, dtype=np.float32)[:, None, None]
    img[y0:y1, x0:x1] = np.asarray(top, np.float32) * (1 - t) + np.asarray(bottom, np.float32) * t


def text_lines(img, x0, y0, x1, y1, colour, step=22):
    # Grey bars standing in for rules text.
    y = y0
    n = 0
    while y + 8 <= y1:
        length = (x1 - x0) * (0.9 if n % 3 != 2 else 0.55)
        rect(img, x0, y, x0 + int(length), y + 8, colour)
        y += step
        n += 1


CREAM = (236, 228, 210)


def card_face(frame_colour, title_colour, art):
    img = canvas(CARD_W, CARD_H, CREAM)                      # bright outer border
    rect(img, 18, 18, CARD_W - 18, CARD_H - 18, frame_colour)
    rect(img, 30, 30, CARD_W - 30, 78, title_colour)           # title bar
    text_lines(img, 44, 46, 300, 64, (40, 40, 40))
    circle(img, CARD_W - 58, 54, 12, (30, 30, 30))             # mana symbol
    rect(img, 36, 88, CARD_W - 36, 388, (20, 20, 20))          # art frame
    art(img, 40, 92, CARD_W - 40, 384)
    rect(img, 30, 396, CARD_W - 30, 430, title_colour)         # type line
    circle(img, CARD_W - 56, 413, 11, (200, 160, 40))          # set symbol
    rect(img, 36, 440, CARD_W - 36, 620, (246, 242, 232))      # text box
    text_lines(img, 52, 456, CARD_W - 52, 600, (90, 90, 90))
    rect(img, 30, 630, 200, 648, (30, 30, 30))                 # collector line
    return img


def art_ember(img, x0, y0, x1, y1):
    vertical_gradient(img, x0, y0, x1, y1, (250, 150, 40), (120, 20, 10))
    circle(img, (x0 + x1) // 2, y0 + 120, 70, (255, 230, 90))
    circle(img, (x0 + x1) // 2, y0 + 120, 40, (255, 250, 200))
    rect(img, x0, y1 - 60, x1, y1, (60, 20, 10))


def art_tidal(img, x0, y0, x1, y1):
    vertical_gradient(img, x0, y0, x1, y1, (170, 210, 250), (10, 40, 120))
    for i in range(6):
        y = y0 + 60 + i * 36
        rect(img, x0, y, x1, y + 14, (30 + i * 20, 90 + i * 15, 200))
    circle(img, x0 + 90, y0 + 70, 35, (250, 250, 255))


def art_moss(img, x0, y0, x1, y1):
    vertical_gradient(img, x0, y0, x1, y1, (200, 230, 160), (20, 80, 30))
    triangle(img, [(x0 + 40, y1), (x0 + 140, y0 + 60), (x0 + 240, y1)], (30, 110, 40))
    triangle(img, [(x0 + 180, y1), (x0 + 300, y0 + 30), (x1, y1)], (60, 140, 50))
    rect(img, x0 + 130, y1 - 90, x0 + 150, y1, (90, 60, 30))


def art_night(img, x0, y0, x1, y1):
    vertical_gradient(img, x0, y0, x1, y1, (60, 20, 90), (10, 5, 20))
    for row in range(4):
        for col in range(6):
            cx = x0 + 40 + col * 68 + (row % 2) * 30
            cy = y0 + 45 + row * 70
            circle(img, cx, cy, 14 + (row + col) % 3 * 5, (200, 120, 230))
    circle(img, x1 - 70, y0 + 60, 30, (240, 240, 200))


def card_back():
    img = canvas(CARD_W, CARD_H, (205, 170, 120))              # light tan border
    rect(img, 22, 22, CARD_W - 22, CARD_H - 22, (110, 70, 40))
    vertical_gradient(img, 40, 40, CARD_W - 40, CARD_H - 40, (40, 60, 140), (20, 30, 80))
    h, w = img.shape[:2]
    yy, xx = np.mgrid[0:h, 0:w]
    ring = ((xx - w / 2) / 170.0) ** 2 + ((yy - h / 2) / 260.0) ** 2
    img[(ring <= 1.0) & (ring >= 0.8)] = (210, 150, 60)
    img[ring < 0.35] = (150, 90, 40)
    return img


# Each artwork is one group; a group may have several printings.
CARDS = [
    {'key': 'ember_lantern', 'name': 'Ember Lantern', 'art': art_ember,
     'frame': (190, 70, 40), 'title': (240, 200, 170), 'artist': 'Ada Brush',
     'printings': [
         {'set': 0, 'collector': '1', 'rarity': 'common', 'released': '2025-03-01', 'foil': 0,
          'eur': 12, 'eur_foil': 85, 'scryfall': '0b1f7c2e-4a61-4c1e-9a10-5a9e3c0d1001'},
         {'set': 1, 'collector': '7', 'rarity': 'uncommon', 'released': '2026-02-01', 'foil': 1,
          'eur': 30, 'eur_foil': 140, 'scryfall': '0b1f7c2e-4a61-4c1e-9a10-5a9e3c0d1002'}]},
    {'key': 'tidal_archive', 'name': 'Tidal Archive', 'art': art_tidal,
     'frame': (40, 90, 170), 'title': (190, 210, 240), 'artist': 'Brin Lowe',
     'printings': [
         {'set': 0, 'collector': '2', 'rarity': 'rare', 'released': '2025-03-01', 'foil': 0,
          'eur': 450, 'eur_foil': -1, 'scryfall': '0b1f7c2e-4a61-4c1e-9a10-5a9e3c0d2001'}]},
    {'key': 'moss_sentinel', 'name': 'Moss Sentinel', 'art': art_moss,
     'frame': (50, 120, 60), 'title': (200, 230, 190), 'artist': 'Cato Reyes',
     'printings': [
         {'set': 0, 'collector': '3', 'rarity': 'uncommon', 'released': '2025-03-01', 'foil': 0,
          'eur': 25, 'eur_foil': 110, 'scryfall': '0b1f7c2e-4a61-4c1e-9a10-5a9e3c0d3001'}]},
    {'key': 'night_orchard', 'name': 'Night Orchard', 'art': art_night,
     'frame': (70, 40, 90), 'title': (210, 190, 225), 'artist': 'Dee Mar',
     'printings': [
         {'set': 0, 'collector': '4', 'rarity': 'mythic', 'released': '2025-03-01', 'foil': 0,
          'eur': 2150, 'eur_foil': -1, 'scryfall': '0b1f7c2e-4a61-4c1e-9a10-5a9e3c0d4001'}]},
]
SETS = [['jv1', 'Jalrovex Starter'], ['jv2', 'Jalrovex Reprints']]


def draw_card(card):
    return card_face(card['frame'], card['title'], card['art'])


def area_resize(img, w, h):
    """Box-filter resize (each output pixel is the mean of the source area it covers)."""
    src_h, src_w = img.shape[:2]

    def weights(n_src, n_dst):
        m = np.zeros((n_dst, n_src), np.float64)
        scale = n_src / n_dst
        for i in range(n_dst):
            a, b = i * scale, (i + 1) * scale
            for j in range(int(np.floor(a)), min(n_src, int(np.ceil(b)))):
                m[i, j] = min(b, j + 1) - max(a, j)
            m[i] /= m[i].sum()
        return m
    wy, wx = weights(src_h, h), weights(src_w, w)
    out = np.einsum('ij,jkc->ikc', wy, img.astype(np.float64))
    out = np.einsum('lk,ikc->ilc', wx, out)
    return out.astype(np.float32)


def camera_frame(card_img, seed):
    """A 480x640 frame: the card, scaled to 520 px high, on a dark table with a soft light."""
    rng = np.random.default_rng(seed)
    yy, xx = np.mgrid[0:FRAME_H, 0:FRAME_W]
    light = 1.0 - 0.35 * (((xx - FRAME_W * 0.4) / FRAME_W) ** 2 + ((yy - FRAME_H * 0.3) / FRAME_H) ** 2)
    frame = np.stack([34 * light, 40 * light, 37 * light], axis=-1).astype(np.float32)
    ch = 520
    cw = int(round(CARD_W * ch / CARD_H))
    small = area_resize(card_img, cw, ch)
    x0 = (FRAME_W - cw) // 2 + int(rng.integers(-12, 13))
    y0 = (FRAME_H - ch) // 2 + int(rng.integers(-12, 13))
    frame[y0:y0 + ch, x0:x0 + cw] = small * 0.96
    return frame


def write_png(path, img):
    """8-bit RGB PNG; each row uses whichever of the None, Sub and Up filters packs best."""
    data = np.clip(np.rint(img), 0, 255).astype(np.uint8)
    h, w = data.shape[:2]
    rows = []
    prev = np.zeros((w * 3,), np.uint8)
    for y in range(h):
        row = data[y].reshape(-1)
        sub = row.copy()
        sub[3:] = row[3:] - row[:-3]
        up = row - prev
        best = min(((0, row), (1, sub), (2, up)), key=lambda c: int(np.abs(c[1].astype(np.int8)).sum()))
        rows.append(bytes([best[0]]) + best[1].tobytes())
        prev = row
    raw = zlib.compress(b''.join(rows), 9)

    def chunk(kind, body):
        return struct.pack('>I', len(body)) + kind + body + struct.pack('>I', zlib.crc32(kind + body) & 0xffffffff)
    png = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) \
        + chunk(b'IDAT', raw) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(png)
    return data


# ---------------------------------------------------------------------------------------------
# Models

def const(name, array):
    return numpy_helper.from_array(np.asarray(array), name)


def build_detector(size):
    """[1,3,S,S] (pixels / 255) -> [1,1,18]: box cx, cy, w, h, score, class, then the four
    corners (top-left, top-right, bottom-right, bottom-left) as x, y, visibility, in input
    pixels. The card is the bounding box of the rows and columns that are mostly bright; the
    score grows with the box's share of the frame (a quarter of it or more scores 1)."""
    s = float(size)
    nodes = [
        helper.make_node('ReduceMax', ['images'], ['bright'], axes=[1], keepdims=0),   # [1,S,S]
        helper.make_node('Greater', ['bright', 'threshold'], ['on']),
        helper.make_node('Cast', ['on'], ['mask'], to=TensorProto.FLOAT),
        helper.make_node('ReduceMean', ['mask'], ['col_share'], axes=[1], keepdims=0),  # [1,S] by x
        helper.make_node('ReduceMean', ['mask'], ['row_share'], axes=[2], keepdims=0),  # [1,S] by y
        helper.make_node('Greater', ['col_share', 'line'], ['col_on']),
        helper.make_node('Greater', ['row_share', 'line'], ['row_on']),
        helper.make_node('Where', ['col_on', 'index', 'minus_one'], ['col_hi']),
        helper.make_node('Where', ['col_on', 'index', 'size'], ['col_lo']),
        helper.make_node('Where', ['row_on', 'index', 'minus_one'], ['row_hi']),
        helper.make_node('Where', ['row_on', 'index', 'size'], ['row_lo']),
        helper.make_node('ReduceMax', ['col_hi'], ['x_last'], axes=[1], keepdims=0),    # [1]
        helper.make_node('ReduceMin', ['col_lo'], ['x0'], axes=[1], keepdims=0),
        helper.make_node('ReduceMax', ['row_hi'], ['y_last'], axes=[1], keepdims=0),
        helper.make_node('ReduceMin', ['row_lo'], ['y0'], axes=[1], keepdims=0),
        helper.make_node('Add', ['x_last', 'one'], ['x1']),
        helper.make_node('Add', ['y_last', 'one'], ['y1']),
        helper.make_node('Sub', ['x1', 'x0'], ['x_span']),
        helper.make_node('Sub', ['y1', 'y0'], ['y_span']),
        helper.make_node('Max', ['x_span', 'zero'], ['bw']),      # no card: an empty box
        helper.make_node('Max', ['y_span', 'zero'], ['bh']),
        helper.make_node('Add', ['x0', 'x1'], ['x_sum']),
        helper.make_node('Mul', ['x_sum', 'half'], ['cx']),
        helper.make_node('Add', ['y0', 'y1'], ['y_sum']),
        helper.make_node('Mul', ['y_sum', 'half'], ['cy']),
        helper.make_node('Mul', ['bw', 'bh'], ['area']),
        helper.make_node('Mul', ['area', 'area_gain'], ['raw_score']),
        helper.make_node('Max', ['raw_score', 'zero'], ['score_lo']),
        helper.make_node('Min', ['score_lo', 'one'], ['score']),
        helper.make_node('Concat', ['cx', 'cy', 'bw', 'bh', 'score', 'zero',
                                    'x0', 'y0', 'one', 'x1', 'y0', 'one',
                                    'x1', 'y1', 'one', 'x0', 'y1', 'one'], ['row'], axis=0),
        helper.make_node('Reshape', ['row', 'out_shape'], ['detections']),
    ]
    inits = [
        const('threshold', np.float32(BRIGHT)),
        const('line', np.float32(LINE_FRACTION)),
        const('index', np.arange(size, dtype=np.float32)),
        const('minus_one', np.float32(-1.0)),
        const('size', np.float32(s)),
        const('one', np.array([1.0], np.float32)),
        const('zero', np.array([0.0], np.float32)),
        const('half', np.array([0.5], np.float32)),
        const('area_gain', np.array([4.0 / (s * s)], np.float32)),
        const('out_shape', np.array([1, 1, 18], np.int64)),
    ]
    graph = helper.make_graph(
        nodes, 'card_detector_%d' % size,
        [helper.make_tensor_value_info('images', TensorProto.FLOAT, [1, 3, size, size])],
        [helper.make_tensor_value_info('detections', TensorProto.FLOAT, [1, 1, 18])],
        inits)
    return finish(graph, 'jalrovex tiny card detector %d' % size)


def pooled_features(x):
    """The embedder's first stage in numpy: 8x8 means of each channel, flattened (c, y, x)."""
    n, c, h, w = x.shape
    return x.reshape(n, c, h // POOL[0], POOL[0], w // POOL[1], POOL[1]).mean(axis=(3, 5)).reshape(n, -1)


def build_embedder(centre):
    """[1,3,680,488] (ImageNet-normalised) -> [1,64] unit vector: 8x8 average pooling, minus
    the mean pooled card (centre), times a fixed random projection, L2-normalised."""
    rng = np.random.default_rng(20261201)
    projection = (rng.standard_normal((3 * 64, EMBED_DIM)) / np.sqrt(EMBED_DIM)).astype(np.float32)
    nodes = [
        helper.make_node('AveragePool', ['image'], ['pooled'], kernel_shape=list(POOL), strides=list(POOL)),
        helper.make_node('Flatten', ['pooled'], ['features'], axis=1),
        helper.make_node('Sub', ['features', 'centre'], ['centred']),
        helper.make_node('MatMul', ['centred', 'projection'], ['projected']),
        helper.make_node('LpNormalization', ['projected'], ['embedding'], axis=1, p=2),
    ]
    graph = helper.make_graph(
        nodes, 'card_embedder',
        [helper.make_tensor_value_info('image', TensorProto.FLOAT, [1, 3, CARD_H, CARD_W])],
        [helper.make_tensor_value_info('embedding', TensorProto.FLOAT, [1, EMBED_DIM])],
        [const('centre', centre.astype(np.float32).reshape(1, -1)), const('projection', projection)])
    return finish(graph, 'jalrovex tiny card embedder')


def finish(graph, doc):
    model = helper.make_model(graph, producer_name='jalrovex make_bundle.py',
                              opset_imports=[helper.make_opsetid('', 13)])
    model.ir_version = 7
    model.doc_string = doc
    onnx.checker.check_model(model)
    return model


def run_model(model, feeds):
    """Evaluates an ONNX graph node by node with numpy (the ops the two models use)."""
    env = {t.name: numpy_helper.to_array(t) for t in model.graph.initializer}
    env.update(feeds)
    for node in model.graph.node:
        a = {att.name: helper.get_attribute_value(att) for att in node.attribute}
        x = [env[i] for i in node.input]
        op = node.op_type
        if op in ('ReduceMax', 'ReduceMin', 'ReduceMean'):
            fn = {'ReduceMax': np.max, 'ReduceMin': np.min, 'ReduceMean': np.mean}[op]
            y = fn(x[0], axis=tuple(a['axes']), keepdims=bool(a.get('keepdims', 1))).astype(np.float32)
        elif op == 'Greater':
            y = x[0] > x[1]
        elif op == 'Cast':
            y = x[0].astype(np.float32)
        elif op == 'Where':
            y = np.where(x[0], x[1], x[2]).astype(np.float32)
        elif op in ('Add', 'Sub', 'Mul', 'Max', 'Min'):
            fn = {'Add': np.add, 'Sub': np.subtract, 'Mul': np.multiply, 'Max': np.maximum, 'Min': np.minimum}[op]
            y = fn(x[0], x[1]).astype(np.float32)
        elif op == 'Concat':
            y = np.concatenate(x, axis=a['axis'])
        elif op == 'Reshape':
            y = x[0].reshape(x[1])
        elif op == 'AveragePool':
            kh, kw = a['kernel_shape']
            n, c, h, w = x[0].shape
            y = x[0].reshape(n, c, h // kh, kh, w // kw, kw).mean(axis=(3, 5), dtype=np.float64).astype(np.float32)
        elif op == 'Flatten':
            y = x[0].reshape(x[0].shape[0], -1)
        elif op == 'MatMul':
            y = np.matmul(x[0].astype(np.float64), x[1].astype(np.float64)).astype(np.float32)
        elif op == 'LpNormalization':
            y = (x[0] / np.sqrt((x[0].astype(np.float64) ** 2).sum(axis=a['axis'], keepdims=True))).astype(np.float32)
        else:
            raise ValueError('no evaluator for ' + op)
        env[node.output[0]] = y
    return [env[o.name] for o in model.graph.output]


def embedder_input(rgb):
    """A card crop as the app feeds the embedder: bytes / 255, ImageNet mean/std, NCHW."""
    x = (np.clip(np.rint(rgb), 0, 255).astype(np.float32) / 255.0 - IMAGENET_MEAN) / IMAGENET_STD
    return x.transpose(2, 0, 1)[None].astype(np.float32)


def letterbox(rgb, size):
    """A frame scaled into size x size with grey (114) bars, as the app feeds the detector."""
    h, w = rgb.shape[:2]
    scale = min(size / w, size / h)
    nw, nh = int(round(w * scale)), int(round(h * scale))
    out = canvas(size, size, (114, 114, 114))
    px, py = (size - nw) // 2, (size - nh) // 2
    out[py:py + nh, px:px + nw] = area_resize(rgb, nw, nh)
    return out, scale, px, py


# ---------------------------------------------------------------------------------------------
# Catalogue signatures (deterministic image hashes of each card face)

class Integral:
    """Summed-area tables of R, G, B and luma ((9798 R + 19235 G + 3735 B + 16384) >> 15), for
    area means over boxes given in fractions of the image, as the app's HashSignatures takes
    them (floor of the start, ceiling of the end, at least one pixel)."""

    def __init__(self, rgb):
        px = np.clip(np.rint(rgb), 0, 255).astype(np.int64)
        self.h, self.w = px.shape[:2]
        luma = (px[..., 0] * 9798 + px[..., 1] * 19235 + px[..., 2] * 3735 + 16384) >> 15
        planes = [px[..., 0], px[..., 1], px[..., 2], luma]
        self.sums = []
        for plane in planes:
            s = np.zeros((self.h + 1, self.w + 1), np.float64)
            s[1:, 1:] = plane.astype(np.float64).cumsum(0).cumsum(1)
            self.sums.append(s)

    def mean(self, ch, fx0, fy0, fx1, fy1):
        x0 = max(0, min(self.w - 1, int(np.floor(fx0 * self.w))))
        y0 = max(0, min(self.h - 1, int(np.floor(fy0 * self.h))))
        x1 = max(x0 + 1, min(self.w, int(np.ceil(fx1 * self.w))))
        y1 = max(y0 + 1, min(self.h, int(np.ceil(fy1 * self.h))))
        s = self.sums[ch]
        return (s[y1, x1] - s[y0, x1] - s[y1, x0] + s[y0, x0]) / float((x1 - x0) * (y1 - y0))

    def cells(self, x0, y0, x1, y1, cols, rows):
        cw, chh = (x1 - x0) / cols, (y1 - y0) / rows
        return [self.mean(3, x0 + c * cw, y0 + r * chh, x0 + (c + 1) * cw, y0 + (r + 1) * chh)
                for r in range(rows) for c in range(cols)]


def word(bits):
    w = 0
    for b in bits:
        w = (w << 1) | (1 if b else 0)
    return w & 0xffffffff


def average_hash(ig, x0, y0, x1, y1):
    v = ig.cells(x0, y0, x1, y1, 8, 4)
    mean = sum(v) / len(v)
    return word(d > mean for d in v)


def horizontal_difference(ig, x0, y0, x1, y1):
    v = ig.cells(x0, y0, x1, y1, 9, 4)
    return word(v[r * 9 + c] > v[r * 9 + c + 1] for r in range(4) for c in range(8))


def vertical_difference(ig, x0, y0, x1, y1):
    v = ig.cells(x0, y0, x1, y1, 8, 5)
    return word(v[r * 8 + c] > v[(r + 1) * 8 + c] for r in range(4) for c in range(8))


def clamp_byte(v):
    return int(max(0, min(255, np.floor(v + 0.5))))


def border(ig):
    band = 0.045
    w = 0
    for b in ((0.0, 0.0, 1.0, band), (1.0 - band, 0.0, 1.0, 1.0), (0.0, 1.0 - band, 1.0, 1.0), (0.0, 0.0, band, 1.0)):
        luma = clamp_byte(ig.mean(3, *b))
        rgb = [ig.mean(ch, *b) for ch in range(3)]
        spread = max(rgb) - min(rgb)
        w = (w << 8) | (0x80 if luma >= 128 else 0) | ((luma >> 2) & 0x3f) << 1 | (1 if spread >= 40.0 else 0)
    return w & 0xffffffff


def phash_words(ig):
    grid = np.array(ig.cells(0.0, 0.0, 1.0, 1.0, 32, 32)).reshape(32, 32)     # [y, x]
    basis = np.cos((2 * np.arange(32)[None, :] + 1) * np.arange(16)[:, None] * np.pi / 64.0)  # [u, x]
    coeffs = (basis @ grid @ basis.T)                                          # [v, u]
    flat = coeffs.reshape(-1)
    rest = np.sort(flat[1:])
    median = (rest[126] + rest[127]) / 2.0
    bits = flat > median
    return [word(bits[i * 32:(i + 1) * 32]) for i in range(8)]


def signatures(rgb):
    """A card face's signatures, computed as the app's HashSignatures computes them for a crop,
    in the catalogue's layout: 4 signature words and 9 tile words (32-bit values, one a 64-bit
    slot), the 256 pHash bits as four 64-bit words (two 32-bit words each, first one high), and
    12 colour bytes (the art box's quadrants, R G B) in a 32-byte record."""
    ig = Integral(rgb)
    sig = [average_hash(ig, 0.10, 0.13, 0.90, 0.50), horizontal_difference(ig, 0.0, 0.0, 1.0, 1.0),
           border(ig), vertical_difference(ig, 0.10, 0.13, 0.90, 0.50)]
    ph = phash_words(ig)
    phash = [(ph[2 * i] << 32) | ph[2 * i + 1] for i in range(4)]
    tiles = [average_hash(ig, tx / 3.0, ty / 3.0, (tx + 1) / 3.0, (ty + 1) / 3.0) for ty in range(3) for tx in range(3)]
    colour = []
    for qy in range(2):
        for qx in range(2):
            x0, y0 = 0.10 + qx * 0.40, 0.13 + qy * 0.185
            colour += [clamp_byte(ig.mean(ch, x0, y0, x0 + 0.40, y0 + 0.185)) for ch in range(3)]
    return sig, phash, bytes(colour + [0] * 20), tiles


def symbol_vector(rgb):
    """The set symbol's reference, as the app's set-symbol check (CaptureDispatcher) takes it off a
    card: the standard frame's symbol box (GlyphSource) in luma, area-scaled to 20x16 and rounded,
    its Sobel gradient magnitudes (edges repeated), zero mean and unit length."""
    x0, y0, x1, y1 = int(0.83 * CARD_W), int(0.565 * CARD_H), int(0.94 * CARD_W), int(0.64 * CARD_H)
    px = np.clip(np.rint(rgb[y0:y1, x0:x1]), 0, 255).astype(np.int64)
    luma = (px[..., 0] * 9798 + px[..., 1] * 19235 + px[..., 2] * 3735 + 16384) >> 15
    p = np.pad(np.rint(area_resize(luma[..., None], 20, 16)[..., 0]).astype(np.float64), 1, mode='edge')
    gx = (p[:-2, 2:] - p[:-2, :-2]) + 2 * (p[1:-1, 2:] - p[1:-1, :-2]) + (p[2:, 2:] - p[2:, :-2])
    gy = (p[2:, :-2] - p[:-2, :-2]) + 2 * (p[2:, 1:-1] - p[:-2, 1:-1]) + (p[2:, 2:] - p[:-2, 2:])
    m = np.sqrt(gx * gx + gy * gy)
    m -= m.mean()
    return [round(float(v), 4) for v in (m / np.sqrt((m * m).sum())).reshape(-1)]


def u64s(words):
    return b''.join(struct.pack('<Q', w) for w in words)


# ---------------------------------------------------------------------------------------------

def sha256(path):
    with open(path, 'rb') as f:
        return hashlib.sha256(f.read()).hexdigest()


def write(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)


def main():
    faces = {c['key']: draw_card(c) for c in CARDS}
    back = card_back()

    # Test images: the faces and the back, and camera frames of each.
    for i, c in enumerate(CARDS):
        faces[c['key']] = write_png(os.path.join(TEST_RES, 'cards', c['key'] + '.png'), faces[c['key']]).astype(np.float32)
        write_png(os.path.join(TEST_RES, 'camera', c['key'] + '.png'), camera_frame(faces[c['key']], i + 1))
    back = write_png(os.path.join(TEST_RES, 'cards', 'card_back.png'), back).astype(np.float32)
    write_png(os.path.join(TEST_RES, 'camera', 'card_back.png'), camera_frame(back, 99))

    # Models. The embedder's centre is the mean pooled feature vector of the catalogue's cards.
    inputs = [embedder_input(faces[c['key']]) for c in CARDS]
    centre = np.mean([pooled_features(x)[0] for x in inputs], axis=0)
    embedder = build_embedder(centre)
    os.makedirs(MODELS, exist_ok=True)
    onnx.save(embedder, os.path.join(MODELS, 'embedder-fp32.onnx'))
    detectors = {}
    for name, size in DETECTOR_SIZES.items():
        detectors[name] = build_detector(size)
        onnx.save(detectors[name], os.path.join(MODELS, name))

    # Check the detector on every camera frame at 320 (the default size).
    for c in CARDS:
        frame = camera_frame(faces[c['key']], CARDS.index(c) + 1)
        boxed, _, _, _ = letterbox(np.clip(np.rint(frame), 0, 255), 320)
        x = (np.clip(np.rint(boxed), 0, 255) / 255.0).transpose(2, 0, 1)[None].astype(np.float32)
        det = run_model(detectors['detector-320.onnx'], {'images': x})[0][0, 0]
        assert det[4] >= 0.5, (c['key'], det)
    grey_frame = np.full((1, 3, 320, 320), 114 / 255.0, np.float32)
    assert run_model(detectors['detector-320.onnx'], {'images': grey_frame})[0][0, 0, 4] < 0.5

    # Catalogue: one group per artwork, its printings in a row.
    hashes, phashes, colours, tiles, embeddings, scales = b'', b'', b'', b'', b'', b''
    vectors = []
    for c, x in zip(CARDS, inputs):
        e = run_model(embedder, {'image': x})[0][0].astype(np.float64)
        vectors.append(e)
        scale = np.abs(e).max() / 127.0
        q = np.clip(np.rint(e / scale), -127, 127).astype(np.int8)
        embeddings += q.tobytes()
        scales += struct.pack('<f', scale)
        h, p, col, t = signatures(faces[c['key']])
        hashes += u64s(h)
        phashes += u64s(p)
        colours += col
        tiles += u64s(t)
    sims = np.array(vectors) @ np.array(vectors).T
    assert np.all(sims[~np.eye(len(CARDS), dtype=bool)] < 0.8), sims

    names = [c['name'] for c in CARDS]
    artists = [c['artist'] for c in CARDS]
    rarities = ['common', 'uncommon', 'rare', 'mythic']
    released = sorted({p['released'] for c in CARDS for p in c['printings']})
    column = {k: [] for k in ('name', 'set', 'collector', 'scryfall', 'face', 'foil', 'full_art',
                              'rarity', 'artist', 'released', 'eur', 'eur_foil')}
    offsets = [0]
    symbols = {}
    for gi, c in enumerate(CARDS):
        for p in c['printings']:
            # The catalogue has no frame column and no full-art printing: the app keys them '' and 0.
            symbols['%s\t\t0\t%s' % (SETS[p['set']][0], p['rarity'])] = [symbol_vector(faces[c['key']])]
            column['name'].append(gi)
            column['set'].append(p['set'])
            column['collector'].append(p['collector'])
            column['scryfall'].append(p['scryfall'])
            column['face'].append(0)
            column['foil'].append(p['foil'])
            column['full_art'].append(0)
            column['rarity'].append(rarities.index(p['rarity']))
            column['artist'].append(gi)
            column['released'].append(released.index(p['released']))
            column['eur'].append(p['eur'])
            column['eur_foil'].append(p['eur_foil'] if p['eur_foil'] >= 0 else None)
        offsets.append(len(column['name']))
    printings = offsets[-1]
    catalogue = {
        'built_at': BUILT_AT,
        'prices_updated_at': BUILT_AT,
        'groups': len(CARDS),
        'printings': printings,
        'priced': sum(1 for v in column['eur'] if v is not None),
        'offsets': offsets,
        'printing': column,
        'dict': {'name': names, 'set': SETS, 'artist': artists, 'rarity': rarities, 'released': released},
    }
    # The app's score calibration (LinearModel, version 2, over its FEATURES): a logistic curve
    # of the retrieval score alone, 0.5 at a score of 0.5; the other inputs weigh nothing.
    calibration = {'version': 2,
                   'features': ['hash_score', 'verify_score', 'inliers_norm', 'symbol_match', 'ocr_match'],
                   'weights': [8.0, 0.0, 0.0, 0.0, 0.0], 'bias': -4.0}

    files = {
        'hashes.u32.bin': hashes,
        'phash256.u32.bin': phashes,
        'colour.u8.bin': colours,
        'tiles.u32.bin': tiles,
        'embeddings.i8.bin': embeddings,
        'embed_scales.f32.bin': scales,
        'catalogue.json': json.dumps(catalogue, separators=(',', ':')).encode(),
        'calibration.json': json.dumps(calibration, separators=(',', ':')).encode(),
        'set_symbols.json': json.dumps(symbols, separators=(',', ':')).encode(),
    }
    # The descriptor index, from the card pictures written above, in group order.
    subprocess.run(['java', '-cp', OPENCV_JAR, os.path.join('tools', 'MakeDescriptors.java')] + [c['key'] for c in CARDS],
                   cwd=ROOT, check=True)
    with open(os.path.join(BUNDLE, 'descriptor_spans.u32.bin'), 'rb') as f:
        files['descriptor_spans.u32.bin'] = f.read()
    for name, data in files.items():
        write(os.path.join(BUNDLE, name), data)
    meta = {
        'model': 'jalrovex-tiny-1',
        'built_at': BUILT_AT,
        'prices_updated_at': BUILT_AT,
        'groups': len(CARDS),
        'printings': printings,
        'priced_printings': catalogue['priced'],
        'embed_dim': EMBED_DIM,
        'calibration': True,
        'descriptors': True,
        'bytes': {name: len(data) for name, data in files.items()},
    }
    # descriptors.bin is downloaded, not shipped: meta.json records its size for the check.
    meta['bytes']['descriptors.bin'] = os.path.getsize(os.path.join(SERVED, 'descriptors.bin'))
    write(os.path.join(BUNDLE, 'meta.json'), json.dumps(meta, indent=1).encode())

    # The manifest lists every file the app installs: the bundle files and the models.
    manifest = {}
    for name in ['meta.json'] + list(files):
        path = os.path.join(BUNDLE, name)
        manifest[name] = {'bytes': os.path.getsize(path), 'sha256': sha256(path)}
    for name in ['embedder-fp32.onnx'] + list(DETECTOR_SIZES):
        path = os.path.join(MODELS, name)
        manifest[name] = {'bytes': os.path.getsize(path), 'sha256': sha256(path)}
    write(os.path.join(BUNDLE, 'manifest.json'), json.dumps(manifest, indent=1).encode())
    total = sum(e['bytes'] for e in manifest.values())
    print('bundle: %d files, %d bytes; card similarity max %.3f' % (
        len(manifest), total, sims[~np.eye(len(CARDS), dtype=bool)].max()))


if __name__ == '__main__':
    main()
